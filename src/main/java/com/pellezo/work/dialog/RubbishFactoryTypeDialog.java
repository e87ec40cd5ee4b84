/*
 * Lists the entries for the company id saved under COMPANY_ID and marks the entry whose id was
 * saved earlier under RUBBISH_FACTORY_ID. A tap saves the tapped id under that key, posts its id
 * and name through EventBusUtils and dismisses the dialog. onViewCreated creates spUtils before
 * starting the request, because the request reads the saved id from it. The response callback puts
 * the rows it gives the adapter into the list field, which the click listener indexes.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.RubbishFactoryTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.RubbishFactoryInfoBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RubbishFactoryTypeDialog extends BaseDialog {


    @BindView(R.id.base_list_view)
    ListView baseListView;
    private List<RubbishFactoryInfoBean.ContentBean> list;
    private RubbishFactoryTypeAdapter rubbishFactoryTypeAdapter;
    private SpUtils spUtils;
    private String companyId;
    private String rubbishFactoryId;


    public static RubbishFactoryTypeDialog newInstance() {
        // No arguments are set; the company comes from SpUtils instead.
        return new RubbishFactoryTypeDialog();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils=new SpUtils(getActivity());
        // Read once per view creation.
        companyId =spUtils.getString("COMPANY_ID");
        list = new ArrayList<>();
        rubbishFactoryTypeAdapter = new RubbishFactoryTypeAdapter(getActivity(), list);
        baseListView.setAdapter(rubbishFactoryTypeAdapter);
        getRubbishFactoryInfo(companyId);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is written and committed before the event is posted, so a later request
                // marks this row if the server returns it again.
                spUtils.putString("RUBBISH_FACTORY_ID",list.get(position).getId());
                spUtils.commit();
                EventBusUtils.postRubbishFactory(list.get(position).getId(), list.get(position).getName());
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a 1080x1920 screen gives a 756x384 window.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }


    /**
     * 根据公司获取垃圾工厂
     */
    private void getRubbishFactoryInfo(String companyId) {
        // Read at request time, so the mark reflects the last saved choice.
        rubbishFactoryId = spUtils.getString("RUBBISH_FACTORY_ID");
        NetWork.newInstance().getRubbishFactoryInfo(companyId, new Callback<RubbishFactoryInfoBean>() {
            @Override
            public void onResponse(Call<RubbishFactoryInfoBean> call, Response<RubbishFactoryInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // A non-200 reply, a missing body or empty content changes nothing and shows
                    // no message.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        if (!TextUtils.isEmpty(rubbishFactoryId)) {
                            // The loop has no break, so if several rows share the saved id the
                            // last one is marked, and no match leaves the selection as it was.
                            // Example: saved "7" with rows "3" and "7" selects position 1.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(rubbishFactoryId, list.get(i).getId())) {
                                    rubbishFactoryTypeAdapter.setSelectPosition(i);
                                }
                            }
                        }
                        // The selection is set before refresh is called with the same rows.
                        rubbishFactoryTypeAdapter.refresh(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishFactoryInfoBean> call, Throwable t) {
                // Transport failures show a fixed network-error toast.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }
}
