/*
 * Hospital picker screen: a search box in the list header sends name queries through
 * HHospitalDataController, and the matching names fill an HHSelectAdapter list. Tapping a hospital
 * stores its index in the controller and opens the department step through HHUserRoute. When a
 * RESULT_OK arrives for request code 2, the hospital cached at that index is attached as
 * "select_hospital" and the screen finishes with that result. Tapping a row that has no hospital
 * id ends the screen with an empty RESULT_OK intent.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.galmenix.com.hhsdk.model.HHospital;

import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;
import pacs.app.galmenix.com.user.data.HHospitalDataController;

public class HHospitalsAct extends HHRecyclerAct<HHSelectAdapter, HHospitalDataController> {

@Override
protected void initView() {
    super.initView();
    mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    //不能进行下拉刷新
    mSwipeRefreshLayout.setEnabled(false);
    }

@Override
protected void initData() {
    super.initData();
    bindData();
    }

@Override
protected HHospitalDataController createDataController() {
    HHospitalDataController dc = new HHospitalDataController(this);
    // The flag decides whether getHospitalNames adds its trailing notice row; the extra defaults
    // to false when it is absent.
    dc.isFromEdit = getIntent().getBooleanExtra("isFromEdit",false); // 是否为完善个人信息进入医院选择
    return dc;
    }

@Override
protected void onItemClick(int position) {
    // getSelectId also records the index for getCacheIndex. It returns null for an index at or
    // past the loaded hospital count, e.g. index 3 with three hospitals, which is where the
    // trailing notice row sits.
    String id = mDataController.getSelectId(position);
    if(TextUtils.isEmpty(id)){
    Intent intent = new Intent();
    setResult(RESULT_OK,intent);
    finish();
    }else
    HHUserRoute.selectDepart(this, id);
    }

@Override
public void onRefresh() {
    Logger.e("onRefresh");
    }

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 2 is forwarded; the returned intent is reused as
    // this screen's result, with the chosen hospital added when one is cached.
    if(resultCode == RESULT_OK && 2 == requestCode){
    HHospital hospital = mDataController.getCacheIndex();
    if(hospital != null) data.putExtra("select_hospital",hospital);
    setResult(RESULT_OK,data);
    finish();
    }
    }

    //医院列表数据
private void bindData() {
    HHSelectAdapter adapter = new HHSelectAdapter(Lists.newArrayList());
    adapter.addHeaderView(getSearchView());
    setAdapter(adapter);
    }

    //获取头view
    private View getSearchView(){
    View res = LayoutInflater.from(this).inflate(R.layout.hh_hospital_search_layout,
    (ViewGroup) mRecyclerView.getParent(),false);
    EditText text = res.findViewById(R.id.search);
    // mLoading is first assigned here, before any text change can call search.
    mLoading = res.findViewById(R.id.loading);
    HHCommonUI.openSoftKeyboard(text);

    text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a search, so each keystroke can send its own request.
                search(s.toString());
            }
        });
    return res;
    }

    //搜索医院名字
    private void search(String key){
    // An empty box clears the list without sending a request.
    if(TextUtils.isEmpty(key)){
    ((HHSelectAdapter)mAdapter).setNewData(Lists.newArrayList());
    return;
    }
    mLoading.setVisibility(View.VISIBLE);
    mDataController.search(key,(success, msg) -> {
            if(success)  refresh();
            mLoading.setVisibility(View.GONE);
        });
    }

    //更新数据
    private void refresh(){
    ((HHSelectAdapter)mAdapter).setNewData(mDataController.getHospitalNames());
    }

    private ProgressBar mLoading;
    }
