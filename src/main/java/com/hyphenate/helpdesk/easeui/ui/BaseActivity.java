package com.hyphenate.helpdesk.easeui.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * 客服界面的基类
 */
public class BaseActivity extends FragmentActivity {
}
