/*
 * Binds CompanySelectGridActivity's view fields to layout views by id, and routes taps on six of
 * them to the activity's OnClick method. The constructor looks up every required view and casts it
 * to its field's type. For the clickable ones it also installs a debouncing listener and keeps the
 * view in a field. unbind clears the activity's fields and detaches those listeners, and works
 * once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NoScrollViewPager;

public class CompanySelectGridActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private CompanySelectGridActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131231181;
    private View view2131231446;
    private View view2131231449;
    private View view2131231455;
    private View view2131231459;
    private View view2131231466;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    public CompanySelectGridActivity_ViewBinding(CompanySelectGridActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanySelectGridActivity_ViewBinding(final CompanySelectGridActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id; the description string names the
        // field and method it was meant for.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'OnClick'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", TextView.class);
        view2131231181 = view;
        // ButterKnife's debouncing listener ignores a click that comes right after another one,
        // then calls OnClick with the tapped view, whose id OnClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Labels and indicators need no listener, so they are looked up and cast in one step.
        target.gridProvinceTv = Utils.findRequiredViewAsType(source, R.id.grid_province_tv, "field 'gridProvinceTv'", TextView.class);
        target.gridProvinceIv = Utils.findRequiredViewAsType(source, R.id.grid_province_iv, "field 'gridProvinceIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_province_ll, "field 'gridProvinceLl' and method 'OnClick'");
        target.gridProvinceLl = Utils.castView(view, R.id.grid_province_ll, "field 'gridProvinceLl'", LinearLayout.class);
        view2131231455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gridCityTv = Utils.findRequiredViewAsType(source, R.id.grid_city_tv, "field 'gridCityTv'", TextView.class);
        target.gridCityIv = Utils.findRequiredViewAsType(source, R.id.grid_city_iv, "field 'gridCityIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_city_ll, "field 'gridCityLl' and method 'OnClick'");
        target.gridCityLl = Utils.castView(view, R.id.grid_city_ll, "field 'gridCityLl'", LinearLayout.class);
        view2131231449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gridAreaTv = Utils.findRequiredViewAsType(source, R.id.grid_area_tv, "field 'gridAreaTv'", TextView.class);
        target.gridAreaIv = Utils.findRequiredViewAsType(source, R.id.grid_area_iv, "field 'gridAreaIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_area_ll, "field 'gridAreaLl' and method 'OnClick'");
        target.gridAreaLl = Utils.castView(view, R.id.grid_area_ll, "field 'gridAreaLl'", LinearLayout.class);
        view2131231446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gridTownTv = Utils.findRequiredViewAsType(source, R.id.grid_town_tv, "field 'gridTownTv'", TextView.class);
        target.gridTownIv = Utils.findRequiredViewAsType(source, R.id.grid_town_iv, "field 'gridTownIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_town_ll, "field 'gridTownLl' and method 'OnClick'");
        target.gridTownLl = Utils.castView(view, R.id.grid_town_ll, "field 'gridTownLl'", LinearLayout.class);
        view2131231459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gridVillageTv = Utils.findRequiredViewAsType(source, R.id.grid_village_tv, "field 'gridVillageTv'", TextView.class);
        target.gridVillageIv = Utils.findRequiredViewAsType(source, R.id.grid_village_iv, "field 'gridVillageIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.grid_village_ll, "field 'gridVillageLl' and method 'OnClick'");
        target.gridVillageLl = Utils.castView(view, R.id.grid_village_ll, "field 'gridVillageLl'", LinearLayout.class);
        view2131231466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The pager is bound last and gets no click handler.
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.grid_view_pager, "field 'myViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CompanySelectGridActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer references the views.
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

        // Each kept view loses its listener, which holds the activity, and is then dropped.
        view2131231181.setOnClickListener(null);
        view2131231181 = null;
        view2131231455.setOnClickListener(null);
        view2131231455 = null;
        view2131231449.setOnClickListener(null);
        view2131231449 = null;
        view2131231446.setOnClickListener(null);
        view2131231446 = null;
        view2131231459.setOnClickListener(null);
        view2131231459 = null;
        view2131231466.setOnClickListener(null);
        view2131231466 = null;
    }
}
