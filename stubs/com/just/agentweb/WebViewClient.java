// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: Android's WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
