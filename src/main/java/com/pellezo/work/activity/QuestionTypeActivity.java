/*
 * Shows a bottom-docked picker in two steps: first a problem class, then a problem type inside
 * that class. It starts with a single page holding the class fragment, which gets the group
 * extras. When a ProblemClassEventBean arrives on the event bus, it passes the parent id to the
 * type fragment, adding that fragment as page 1 the first time, saves the class to SpUtils and
 * moves to page 1. A later ProblemTypeEventBean saves the type, posts the combined class and type
 * through EventBusUtils.postProblem and closes the screen. The header icons mark which page is
 * selected.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.MyFragmentPagerAdapter;
import com.pellezo.work.event.ProblemClassEventBean;
import com.pellezo.work.event.ProblemTypeEventBean;
import com.pellezo.work.fragment.EventClassFragment;
import com.pellezo.work.fragment.EventTypeFragment;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;

import java.util.ArrayList;

public class QuestionTypeActivity extends BaseActivity {


    @BindView(R.id.event_class_tv)
    TextView eventClassTv;
    @BindView(R.id.event_class_iv)
    ImageView eventClassIv;
    @BindView(R.id.event_class_ll)
    LinearLayout eventClassLl;
    @BindView(R.id.event_type_tv)
    TextView eventTypeTv;
    @BindView(R.id.event_type_iv)
    ImageView eventTypeIv;
    @BindView(R.id.event_type_ll)
    LinearLayout eventTypeLl;
    @BindView(R.id.view_pager)
    ViewPager myViewPager;
    private String groupId;
    private String groupType;


    private ArrayList<Fragment> fragmentList;
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private EventClassFragment eventClassFragment;
    private EventTypeFragment eventTypeFragment;
    private TextPaint eventClassTp;
    private TextPaint eventTypeTp;
    private String parentId;
    private String parentName;
    private String childId;
    private String childName;

    private SpUtils spUtils;

    /**
     * Builds the launch intent; these extra keys must match the ones create reads.
     */
    public static Intent getIntent(String groupId,String groupType) {
        Intent intent = IntentUtil.getIntent(QuestionTypeActivity.class);
        intent.putExtra("GROUP_ID",groupId);
        intent.putExtra("GROUP_TYPE",groupType);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        eventClassTp = eventClassTv.getPaint();
        eventTypeTp = eventTypeTv.getPaint();

        spUtils=new SpUtils(QuestionTypeActivity.this);

        // The extras are read before initViewPger, which copies them into the class fragment's
        // arguments.
        groupId=getIntent().getStringExtra("GROUP_ID");
        groupType=getIntent().getStringExtra("GROUP_TYPE");
        fragmentList=new ArrayList<>();

        initDialog();
        initViewPger();

    }

    /**
     * Gives the window full width, content height and zero decor padding, and docks it at the
     * bottom, so the screen appears as a sheet over the one below.
     */
    private void initDialog(){
        //window
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initViewPger(){
        // Only the class fragment starts in the list; the type fragment is created now but is
        // added only after a class is chosen.
        fragmentList=new ArrayList<>();
        eventClassFragment=new EventClassFragment();
        eventTypeFragment=new EventTypeFragment();
        fragmentList.add(eventClassFragment);

        Bundle bundle=new Bundle();
        bundle.putString("GROUP_ID", groupId);
        bundle.putString("GROUP_TYPE",groupType);
        // Only the class fragment receives the group id and type.
        eventClassFragment.setArguments(bundle);

        fragmentPagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
        myViewPager.setAdapter(fragmentPagerAdapter);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the visible indicator icon to the header of the selected page; page 1 also
                // makes the type header visible.
                switch (position){
                    case 0:
                        eventTypeIv.setVisibility(View.INVISIBLE);
                        eventClassIv.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        eventTypeLl.setVisibility(View.VISIBLE);
                        eventTypeIv.setVisibility(View.VISIBLE);
                        eventClassIv.setVisibility(View.INVISIBLE);
                    default:
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.event_class_ll, R.id.event_type_ll, R.id.close_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.event_class_ll:
                // If the page actually changes, onPageSelected applies the same icon state.
                myViewPager.setCurrentItem(0);

                eventTypeIv.setVisibility(View.INVISIBLE);
                eventClassIv.setVisibility(View.VISIBLE);
                break;
            case R.id.event_type_ll:
                eventTypeIv.setVisibility(View.VISIBLE);
                eventClassIv.setVisibility(View.INVISIBLE);

                eventTypeLl.setVisibility(View.VISIBLE);
                // While only the class page exists, the adapter reports one page and ViewPager
                // stays on page 0.
                myViewPager.setCurrentItem(1);
                break;
            case R.id.close_iv:
                QuestionTypeActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        // Calls the base handler before this screen's own handling.
        super.onEvent(event);
        if (event instanceof ProblemClassEventBean){
            ProblemClassEventBean bean=(ProblemClassEventBean)event;
            parentName=bean.getName();
            parentId=bean.getParentId();//将问题类型的id传给问题类型fragment
            eventClassTv.setText(parentName);   //换名字
            Bundle bundle=new Bundle();
            bundle.putString("PARENT_ID",parentId);
            // The first class event sets the arguments and adds the page; on later events the
            // fragment is already in the list, so the new parent id goes through setUIArguments.
            if (!fragmentList.contains(eventTypeFragment)){
                eventTypeFragment.setArguments(bundle);
                fragmentList.add(eventTypeFragment);
                // refresh hands the adapter the longer list, so page 1 becomes available.
                fragmentPagerAdapter.refresh(fragmentList);
            }else {
                eventTypeFragment.setUIArguments(bundle);
            }

            //记录下问题类型的id与名字
            spUtils.putString("PROBLEM_CLASS_ID",parentId);
            spUtils.putString("PROBLEM_CLASS_NAME",bean.getName());
            spUtils.commit();

            // This works only because refresh has already added page 1.
            myViewPager.setCurrentItem(1);

        }else if (event instanceof ProblemTypeEventBean){
            ProblemTypeEventBean bean=(ProblemTypeEventBean)event;
            childId=bean.getChildId();
            childName=bean.getName();

            //记录下问题类型的id与名字
            spUtils.putString("PROBLEM_TYPE_ID",childId);
            spUtils.putString("PROBLEM_TYPE_NAME",childName);
            spUtils.commit();

            // parentName and parentId come from the most recent class event; if no class event
            // came first, they are still null here.
            EventBusUtils.postProblem(parentName,parentId,childName,childId);
            QuestionTypeActivity.this.finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_question_type;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true, so bus events reach onEvent.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
