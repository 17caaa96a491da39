// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The sign-in request and its answer. */
public final class SendAuth {

  public static class Req extends BaseReq {
    public String scope;
    public String state;

    @Override
    public void toBundle(Bundle bundle) {
      bundle.putString("scope", scope);
      bundle.putString("state", state);
    }
  }

  /** The answer: on errCode 0, a code that the app exchanges for the user's open id. */
  public static class Resp extends BaseResp {
    public String code;
    public String state;
  }
}
