/*
 * Lets the user pick one person from a leader list supplied by the caller, with no network
 * request. newInstance stores the list in the arguments as a Serializable. onViewCreated reads the
 * list back, hands it to the adapter, and on a row tap posts that entry's real name and id through
 * EventBusUtils before closing. onResume fixes the window at 70% of the display width and 20% of
 * its height.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.PeopleAllocateAdapter;
import com.pellezo.work.data.api.work.model.AllocateDetailsEventBean;
import com.pellezo.work.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleAllocateDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;

    private  List<AllocateDetailsEventBean.ContentBean.LeaderListBean> list ;
    private PeopleAllocateAdapter peopleAllocateAdapter;

    /**
     * The parameter is an ArrayList because the list goes into the Bundle as a Serializable.
     */
    public static PeopleAllocateDialog newInstance(ArrayList<AllocateDetailsEventBean.ContentBean.LeaderListBean> list) {
        Bundle bundle = new Bundle();
        PeopleAllocateDialog dialog = new PeopleAllocateDialog();
        bundle.putSerializable("LEADER_LIST",  list);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<>();
        // An unchecked cast of what newInstance stored. If the dialog was built without that
        // argument, getArguments() is null and this line throws.
        list =(List<AllocateDetailsEventBean.ContentBean.LeaderListBean>) getArguments().getSerializable("LEADER_LIST");
        peopleAllocateAdapter = new PeopleAllocateAdapter(getActivity(), list);
        baseListView.setAdapter(peopleAllocateAdapter);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes this same list that the adapter was given.
                EventBusUtils.postAllocatePeople(list.get(position).getRealName(), list.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getResources();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getResources();
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        // For example, a 1080 × 1920 display gives a window of 756 × 384 pixels.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_people_dialog;
    }
}
