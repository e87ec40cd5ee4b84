/*
 * Shows the oil cost list layout with no setup: create is empty, and both base-class hooks return
 * false.
 */
package com.pellezo.work.activity;

import android.os.Bundle;

import com.pellezo.work.R;

public class OilCostListActivity extends BaseActivity {
	@Override protected int getContentView() {
		return R.layout.activity_oil_cost_list;
	}

	@Override protected boolean isNeedEventBus() {
		return false;
	}

	@Override protected boolean isTranslateBar() {
		return false;
	}

	@Override protected void create(Bundle savedInstanceState) {

	}
}
