/*
 * Lets an adapter hand a chosen position or text remark back to its host.
 */
package com.talrera.lansiu.adapter.apinterface;

public interface AdapterCallback {
    void onReceiptId(int position);

    void onRemark(String content);
}
