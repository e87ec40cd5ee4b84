/*
 * Drives the landfill detail screen in three ways. It highlights one of three tab TextViews. It
 * builds a ViewPager of SlideMenuFragments from the items of a SlideMenuView and keeps that menu
 * scrolled to the selected page. It fetches chart records for an equipment number over a time
 * range. The records are post-processed on an AsyncTask: for positions 1 and 2 they are averaged
 * per day, and for any other position they are kept raw with a date string added. The result goes
 * to view.onSuccess together with the same position. Only one task is kept, and each new
 * successful response cancels the previous task.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellezo.work.R;
import com.pellezo.work.activity.LandFillsDetActivity;
import com.pellezo.work.contracts.LandFillsDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.fragment.SlideMenuFragment;
import com.pellezo.work.models.DateTimeModel;
import com.pellezo.work.models.LandFillsRecordEntity;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.view.SlideMenuView;
import com.pellezo.work.view.WrapContentHeightViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandFillsDetPresenter implements LandFillsDetContract.Presenter {

    private LandFillsDetContract.View view;
    private String TAG = getClass().getSimpleName();
    /**
     * The single pending post-processing task; cancleTask replaces it on each successful chart
     * response.
     */
    private HandlerDataTask task ;
    private RxPermissions rxPermissions;
    /**
     * The horizontal scroll position, in pixels, that the presenter assumes the menu is at. It
     * starts at 0 and changes only in onPageSelected.
     */
    private int offset = 0;// 标记位
    /**
     * The menu's measured width, read again on every page selection.
     */
    private int scrollViewWidth = 0;



    public LandFillsDetPresenter(LandFillsDetContract.View view) {
        this.view = view;
    }

    @Override
    public void showLoding(String msg) {
        if(null != view){
            view.showLoding(msg);
        }
    }

    @Override
    public void dissLoding() {
        if(null != view){
            view.dissLoding();
        }
    }

    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String errMsg) {
        if(null != view){
            view.onError(errMsg);
        }
        dissLoding();
    }

    @Override
    public void changeStatus(Context context, int pos, TextView tv_land_fills_record_tab1, TextView tv_land_fills_record_tab2, TextView tv_land_fills_record_tab3) {
        // For pos 1 to 3, the matching tab gets the selected shape and white text, and the other
        // two get the normal shape and black text. Any other pos leaves the tabs as they are but
        // still calls changeStatusBack.
        try {
            if(pos == 1){
                tv_land_fills_record_tab1.setBackgroundResource(R.drawable.shape_land_fills_select);
                tv_land_fills_record_tab1.setTextColor(context.getResources().getColor(R.color.white));
                tv_land_fills_record_tab2.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab2.setTextColor(context.getResources().getColor(R.color.black_font));
                tv_land_fills_record_tab3.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab3.setTextColor(context.getResources().getColor(R.color.black_font));
            } else if(pos == 2){
                tv_land_fills_record_tab1.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab1.setTextColor(context.getResources().getColor(R.color.black_font));
                tv_land_fills_record_tab2.setBackgroundResource(R.drawable.shape_land_fills_select);
                tv_land_fills_record_tab2.setTextColor(context.getResources().getColor(R.color.white));
                tv_land_fills_record_tab3.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab3.setTextColor(context.getResources().getColor(R.color.black_font));
            } else if(pos == 3){
                tv_land_fills_record_tab1.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab1.setTextColor(context.getResources().getColor(R.color.black_font));
                tv_land_fills_record_tab2.setBackgroundResource(R.drawable.shape_land_fills_normal);
                tv_land_fills_record_tab2.setTextColor(context.getResources().getColor(R.color.black_font));
                tv_land_fills_record_tab3.setBackgroundResource(R.drawable.shape_land_fills_select);
                tv_land_fills_record_tab3.setTextColor(context.getResources().getColor(R.color.white));
            }
            if(null != view){
                // The view is notified after the styling, with the same pos.
                view.changeStatusBack(pos);
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,"changeStatus Error:"+e.getMessage());
        }
    }

    @Override
    public void initViewPager(Context context, SlideMenuView slideMenuView, WrapContentHeightViewPager wrapContentHeightViewPager) {
        try {
            // Setup needs the SlideMenuView to have exactly one child, a LinearLayout whose
            // children are the menu items. Each item's tag must be a DateTimeModel, or the cast
            // throws and the catch only logs. With no items, nothing is set up.
            if(slideMenuView.getChildCount() == 1 ){
                LinearLayout contentView = (LinearLayout) slideMenuView.getChildAt(0);
                if(null != contentView){
                    int count = contentView.getChildCount();
                    if(count > 0){
                        List<Fragment> fragments = new LinkedList<>();
                        DateTimeModel model;
                        for (int i = 0; i < count ; i++) {
                            model = (DateTimeModel)contentView.getChildAt(i).getTag();
                            // Page i gets index i and item i's model as JSON, so pages and menu
                            // items stay paired by index.
                            Fragment fragment = SlideMenuFragment.newInstance(i, GsonImpl.get().toJson(model));
                            fragments.add(fragment);
                        }
                        // The context must be a LandFillsDetActivity; it is cast to obtain its
                        // fragment manager.
                        SlidePagerAdapter adapter = new SlidePagerAdapter(((LandFillsDetActivity)context).getSupportFragmentManager(), fragments);
                        wrapContentHeightViewPager.setOffscreenPageLimit(1);
                        wrapContentHeightViewPager.setAdapter(adapter);
                        // The pager opens on page 0 without animation, and changeStatus(0) below
                        // highlights the matching first menu item.
                        wrapContentHeightViewPager.setCurrentItem(0, false);
                        slideMenuView.setSmoothScrollingEnabled(true);

                        slideMenuView.changeStatus(0);

                        wrapContentHeightViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The width is read at selection time because the menu may not be
                                // measured yet when setup runs.
                                scrollViewWidth= slideMenuView.getMeasuredWidth(); //获取HorizontalScrollView宽度
                                // Example: width 300, offset 0, and the selected item spans 350 to
                                // 450. Since 300 + 0 < 450, the menu scrolls right by 150 and
                                // offset becomes 150. Later, selecting an item spanning 100 to 200
                                // fails the first check (450 < 200 is false), but 150 > 100, so
                                // the menu scrolls by -50 and offset becomes 100.
                                View child = contentView.getChildAt(position);


                                //判断对应menubar的最右边是否超出标记位的最右边
                                //如果超出则说明应该向右移动
                                if (scrollViewWidth + offset < child.getRight()) {
                                    //递增移动
                                    slideMenuView.smoothScrollBy(child.getRight() - (scrollViewWidth + offset), 0);
                                    //更新标记
                                    offset += child.getRight() - (scrollViewWidth + offset);
                                }

                                //判断标记位的最左边是否大于对应menubar的最左边
                                //如果大于则说明应该向左移动
                                if (offset > child.getLeft()) {
                                    // This brings the item's left edge to the visible left edge
                                    // and keeps offset equal to the scroll applied.
                                    slideMenuView.smoothScrollBy(child.getLeft() - offset, 0);
                                    //更新标记
                                    offset += (child.getLeft() - offset);
                                }

                                // The selected item is highlighted after any scroll.
                                slideMenuView.changeStatus(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,"initViewPager Error:"+e.getMessage());
        }
    }

    @Override
    public void requestChartData(Context context, String equipmentNo, String startTime, String endTime, int position) {
        try {
            // Loading shown here is hidden in the task's onPostExecute on success, or by onError
            // on failure.
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().requestChartData(equipmentNo, startTime, endTime, new Callback<LandFillsRecordEntity>() {
                @Override
                public void onResponse(Call<LandFillsRecordEntity> call, Response<LandFillsRecordEntity> response) {
                    if(response.body() != null && response.code() == 200){
                        if(null != view){
                            // A response is processed only while a view is attached. The earlier
                            // task is cancelled first, so a cancelled AsyncTask skips
                            // onPostExecute and cannot deliver an older result after this one.
                            cancleTask();
                            task = new HandlerDataTask(response.body().getContent(), position);
                            // The data comes in through the constructor; execute gets no
                            // arguments, so doInBackground ignores its varargs.
                            task.execute();
                        }
                    } else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<LandFillsRecordEntity> call, Throwable t) {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // passing null on.
                    onError(""+t.getLocalizedMessage());
                }
            });
        } catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
            Log.e(TAG,"requestChartData Error:"+e.getMessage());
        }
    }

    private void cancleTask(){
        // A task is cancelled only if it is not already cancelled, and the field is cleared in
        // either case.
        if (task != null && !task .isCancelled()){
            task .cancel(true);
        }
        task = null;
    }

    /**
     * Turns the raw chart records into the list the view draws; position selects raw records or
     * daily averages and is passed back to the view unchanged.
     */
    class HandlerDataTask extends AsyncTask<List<LandFillsRecordEntity.ContentBean>, Void, List<LandFillsRecordEntity.ContentBean>>{

        private List<LandFillsRecordEntity.ContentBean> content;
        private int position;

        public HandlerDataTask(List<LandFillsRecordEntity.ContentBean> content, int position) {
            this.content = content;
            this.position = position;
        }

        @Override
        protected List<LandFillsRecordEntity.ContentBean> doInBackground(List<LandFillsRecordEntity.ContentBean>... lists) {
            // Example for position 1: records on day A with heights 2 and 4 and one on day B with
            // height 5 become two beans, A with 3.0 and B with 5.0.
            List<LandFillsRecordEntity.ContentBean> newList = new LinkedList<>();
            Map<String, List<LandFillsRecordEntity.ContentBean>> map = new LinkedHashMap<>();
            if(null != content && content.size() > 0){
                String date;
                List<LandFillsRecordEntity.ContentBean> temp;
                for (LandFillsRecordEntity.ContentBean bean : content) {
                    date = TimerUtils.dateToStringMD(bean.getRecordTime());
                    // The response's own beans are modified in place to carry the day key from
                    // TimerUtils.dateToStringMD.
                    bean.setDateStr(date);
                    newList.add(bean);
                    // 仅在 position 为 1 或 2 时按日期分组
                    if(position == 3 || (position != 2 && position != 1))continue;
                    if(map.containsKey(date)){
                        temp = map.get(date);
                    } else {
                        temp = new LinkedList<>();
                        map.put(date, temp);
                    }
                    temp.add(bean);
                }
                // The map is filled only for positions 1 and 2. In that case the raw list is
                // discarded and replaced by one averaged bean per day, in order of each day's
                // first appearance, because the map is a LinkedHashMap.
                if(map.size() > 0){
                    double average ;
                    double sum;
                    String  time;
                    newList.clear();
                    for (Map.Entry<String, List<LandFillsRecordEntity.ContentBean>> m : map.entrySet()) {
                        date  =  m.getKey();
                        temp = m.getValue();
                        if(null == temp || temp.size() <= 0)continue;
                        sum = 0;
                        time = "";
                        for (LandFillsRecordEntity.ContentBean model : temp) {
                            // After the loop, time holds the record time of the last record in
                            // that day's list, which becomes the averaged bean's time.
                            time = model.getRecordTime();
                            sum += model.getLevelHeight();
                        }
                        average = sum/temp.size();
                        LandFillsRecordEntity.ContentBean bean = new LandFillsRecordEntity.ContentBean();
                        bean.setDateStr(date);
                        bean.setRecordTime(time);
                        bean.setLevelHeight(average);
                        newList.add(bean);
                    }
                }
            }
            // Null or empty content yields an empty list, never null.
            return newList;
        }

        @Override
        protected void onPostExecute(List<LandFillsRecordEntity.ContentBean> contentBeans) {
            super.onPostExecute(contentBeans);
            // The view is checked again here because detach may have run during the background
            // work.
            if(null != view){
                view.dissLoding();
            }
            if(null != view){
                view.onSuccess(contentBeans, position);
            }
        }
    }

    /**
     * Pager adapter over a fixed fragment list; page i is fragmentList.get(i).
     */
    public class SlidePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList = null;
        private FragmentManager fm;
        public SlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * This is the constructor initViewPager uses; the fragments are shown in the given order.
         */
        public SlidePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fm = fm;
            this.fragmentList = fragmentList;
        }

        public List<Fragment> getFragmentList() {
            return fragmentList;
        }


        @Override
        public Fragment getItem(int arg) {
            // Without a list, getItem returns null.
            if (fragmentList == null)
                return null;

            return fragmentList.get(arg);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

}
