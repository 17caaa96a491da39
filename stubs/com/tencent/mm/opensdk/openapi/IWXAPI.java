// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {

  boolean isWXAppInstalled();

  /** Hands the request to WeChat; false when WeChat is not installed. */
  boolean sendReq(BaseReq req);

  /** Reads WeChat's answer from the intent it started and hands it to the handler; false when there is none. */
  boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
