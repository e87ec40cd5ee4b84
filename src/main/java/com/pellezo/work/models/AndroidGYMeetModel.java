/*
 * Contract model for the meet report that declares only a log tag and no methods.
 */
package com.pellezo.work.models;

import com.pellezo.work.contracts.AndroidMeetReportContract;

/**
 * 描述:会议Model
 */
public class AndroidGYMeetModel implements AndroidMeetReportContract.Model {
   private String TAG = getClass().getSimpleName();
}
