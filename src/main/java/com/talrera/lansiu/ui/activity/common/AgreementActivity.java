package com.talrera.lansiu.ui.activity.common;

import com.talrera.lansiu.ui.activity.web.AgentWebUserAgreementActivity;

/**
 * The agreement page of the "common" screens: the sub-packaged version's
 * AgentWebUserAgreementActivity, which shows the "name" content under the "title" extra.
 */
public class AgreementActivity extends AgentWebUserAgreementActivity {
}
