package com.pellezo.work.view;

import com.pellezo.work.event.GetCarInOutRecordListBean;
import com.pellezo.work.impl.View;

/**
 * View side of the car-out record list: the base view callbacks plus the list result.
 */
public interface DrawOutRecordView extends View {

    void getDrawOutList(GetCarInOutRecordListBean bean);
}
