// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Gets WeChat's answers that IWXAPI.handleIntent reads from the intent WeChat started. */
public interface IWXAPIEventHandler {

  void onResp(BaseResp resp);
}
