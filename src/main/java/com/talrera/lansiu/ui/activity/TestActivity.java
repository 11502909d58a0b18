/*
 * A test screen with a toolbar showing up navigation, four fixed tabs, and a vertical three-column
 * staggered grid of the integers 0 to 118 shown through an anonymous QuickAdapter subclass.
 * initData() builds the list once, and the adapter is set up with stable ids before it is
 * attached.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.testr.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    private RecyclerView mRv;
    private QuickAdapter<Integer> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tttttt);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TabLayout mTabLayout = findViewById(R.id.mTabLayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("主题1"));
        mTabLayout.addTab(mTabLayout.newTab().setText("主题2"));
        mTabLayout.addTab(mTabLayout.newTab().setText("主题3"));
        mTabLayout.addTab(mTabLayout.newTab().setText("主题4"));
        mRv = (RecyclerView) findViewById(R.id.rv);

        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));


        // Every item uses the same layout, R.layout.item_, and the view type is left to the base
        // class.
        mAdapter = new QuickAdapter<Integer>(initData()) {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_;
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void convert(VH vh, Integer data, int position) {
            }
        };
        // Stable ids are turned on before setAdapter, which is when RecyclerView requires it.
        mAdapter.setHasStableIds(true);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mRv.getItemAnimator();
        // 取消改变 item 动画效果
        simpleItemAnimator.setSupportsChangeAnimations(false);
        mRv.setAdapter(mAdapter);
    }


    public List<Integer> initData() {
        List<Integer> mTitles = new ArrayList<>();
        // The bound is inclusive, so the list holds 119 values, 0 through 118.
        for (int i = 0; i <= 118; i++) {
            mTitles.add(i);
        }
        return mTitles;
    }


}
