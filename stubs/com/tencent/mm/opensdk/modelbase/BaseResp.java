// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request; errCode 0 means the user agreed. */
public abstract class BaseResp {
  public int errCode;
}
