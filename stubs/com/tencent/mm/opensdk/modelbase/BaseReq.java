// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/** A request the app sends to WeChat. */
public abstract class BaseReq {

  /** Writes the request's fields into the bundle handed to WeChat. */
  public abstract void toBundle(Bundle bundle);
}
