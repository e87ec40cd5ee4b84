/*
 * Shows a list of cleaners passed in through the fragment arguments; when one is tapped, it posts
 * that cleaner's real name and id through EventBusUtils and closes. newInstance serializes the
 * list into the arguments. onViewCreated reads it back and gives it to the adapter, and onResume
 * sizes the window each time the dialog resumes.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.ClearAllocateAdapter;
import com.pellezo.work.data.api.work.model.HandleEventDetailsBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClearerAllocateDialog extends BaseDialog {

    @BindView(R.id.base_list_view)
    ListView baseListView;
    private String fuelTypeId;
    private SpUtils spUtils;
    private ClearAllocateAdapter clearAllocateAdapter;
    private List<HandleEventDetailsBean.ContentBean.CleanerListBean> list;

    /**
     * The list is stored as a Serializable under CLEANER_LIST, so its elements must be
     * serializable for the Bundle to carry them.
     */
    public static ClearerAllocateDialog newInstance(ArrayList<HandleEventDetailsBean.ContentBean.CleanerListBean> list) {

        Bundle args = new Bundle();
        ClearerAllocateDialog fragment = new ClearerAllocateDialog();
        args.putSerializable("CLEANER_LIST",list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_people_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        list = new ArrayList<>();
        list = (List<HandleEventDetailsBean.ContentBean.CleanerListBean>) getArguments().getSerializable("CLEANER_LIST");
        clearAllocateAdapter = new ClearAllocateAdapter(getActivity(), list);
        baseListView.setAdapter(clearAllocateAdapter);
        // Positions index the same list given to the adapter; dismissAllowingStateLoss closes the
        // dialog even if the host's state has already been saved.
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBusUtils.postClearerPeople(list.get(position).getRealName(), list.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 70% of the width and 20% of the height of the system display metrics, e.g. 756 by 384 on
        // a 1080 by 1920 display.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

}
