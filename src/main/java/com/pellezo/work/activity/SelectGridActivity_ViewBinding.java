/*
 * Binds the views of SelectGridActivity by resource id and sends clicks on the close icon and the
 * five level tabs to its OnClick method. The constructor finds each required view, casts it to the
 * field's type and stores it on the activity. unbind reverses this by nulling those fields,
 * removing the six click listeners and dropping the target. Each binding can be undone only once,
 * and a second unbind throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NoScrollViewPager;

public class SelectGridActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated call is
     * detected.
     */
    private SelectGridActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove the listener from each one.
     */
    private View closeIvView;
    private View gridProvinceLlView;
    private View gridCityLlView;
    private View gridAreaLlView;
    private View gridTownLlView;
    private View gridVillageLlView;

    public SelectGridActivity_ViewBinding(SelectGridActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view, so
        // the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectGridActivity_ViewBinding(final SelectGridActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view has this id. The description string names the field
        // and method so the failure points to the broken binding.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'OnClick'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        closeIvView = view;
        // The debouncing listener filters rapid repeated clicks, then passes the clicked view to
        // the activity's OnClick, where its id selects the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Views without a click handler need only a typed lookup, which fails if the view is
        // missing or of another class.
        target.gridProvinceTv = Utils.findRequiredViewAsType(source, R.id.grid_province_tv, "field 'gridProvinceTv'", TextView.class);
        target.gridProvinceIv = Utils.findRequiredViewAsType(source, R.id.grid_province_iv, "field 'gridProvinceIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_province_ll, "field 'gridProvinceLl' and method 'OnClick'");
        target.gridProvinceLl = Utils.castView(view, R.id.grid_province_ll, "field 'gridProvinceLl'", LinearLayout.class);
        gridProvinceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.gridCityTv = Utils.findRequiredViewAsType(source, R.id.grid_city_tv, "field 'gridCityTv'", TextView.class);
        target.gridCityIv = Utils.findRequiredViewAsType(source, R.id.grid_city_iv, "field 'gridCityIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_city_ll, "field 'gridCityLl' and method 'OnClick'");
        target.gridCityLl = Utils.castView(view, R.id.grid_city_ll, "field 'gridCityLl'", LinearLayout.class);
        gridCityLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.gridAreaTv = Utils.findRequiredViewAsType(source, R.id.grid_area_tv, "field 'gridAreaTv'", TextView.class);
        target.gridAreaIv = Utils.findRequiredViewAsType(source, R.id.grid_area_iv, "field 'gridAreaIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_area_ll, "field 'gridAreaLl' and method 'OnClick'");
        target.gridAreaLl = Utils.castView(view, R.id.grid_area_ll, "field 'gridAreaLl'", LinearLayout.class);
        gridAreaLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.gridTownTv = Utils.findRequiredViewAsType(source, R.id.grid_town_tv, "field 'gridTownTv'", TextView.class);
        target.gridTownIv = Utils.findRequiredViewAsType(source, R.id.grid_town_iv, "field 'gridTownIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_town_ll, "field 'gridTownLl' and method 'OnClick'");
        target.gridTownLl = Utils.castView(view, R.id.grid_town_ll, "field 'gridTownLl'", LinearLayout.class);
        gridTownLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.gridVillageTv = Utils.findRequiredViewAsType(source, R.id.grid_village_tv, "field 'gridVillageTv'", TextView.class);
        target.gridVillageIv = Utils.findRequiredViewAsType(source, R.id.grid_village_iv, "field 'gridVillageIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_village_ll, "field 'gridVillageLl' and method 'OnClick'");
        target.gridVillageLl = Utils.castView(view, R.id.grid_village_ll, "field 'gridVillageLl'", LinearLayout.class);
        gridVillageLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The view with this id must be a NoScrollViewPager, or the typed lookup fails.
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.grid_view_pager, "field 'myViewPager'", NoScrollViewPager.class);
        target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
        target.gridRv = Utils.findRequiredViewAsType(source, R.id.grid_rv, "field 'gridRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectGridActivity target = this.target;
        // Stops a second unbind, which would otherwise null fields and listeners that are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound fields are null, so code that touches them later
        // must not run.
        target.closeIv = null;
        target.gridProvinceTv = null;
        target.gridProvinceIv = null;
        target.gridProvinceLl = null;
        target.gridCityTv = null;
        target.gridCityIv = null;
        target.gridCityLl = null;
        target.gridAreaTv = null;
        target.gridAreaIv = null;
        target.gridAreaLl = null;
        target.gridTownTv = null;
        target.gridTownIv = null;
        target.gridTownLl = null;
        target.gridVillageTv = null;
        target.gridVillageIv = null;
        target.gridVillageLl = null;
        target.myViewPager = null;
        target.gridNameTv = null;
        target.gridRv = null;

        // Detaching each listener stops the views from calling back into the activity after
        // unbind.
        closeIvView.setOnClickListener(null);
        closeIvView = null;
        gridProvinceLlView.setOnClickListener(null);
        gridProvinceLlView = null;
        gridCityLlView.setOnClickListener(null);
        gridCityLlView = null;
        gridAreaLlView.setOnClickListener(null);
        gridAreaLlView = null;
        gridTownLlView.setOnClickListener(null);
        gridTownLlView = null;
        gridVillageLlView.setOnClickListener(null);
        gridVillageLlView = null;
    }
}
