// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Makes the WeChat handle: it looks for the WeChat package and opens it with a request. */
public final class WXAPIFactory {
  private static final String WECHAT = "com.tencent.mm";

  public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
    return new IWXAPI() {
      @Override
      public boolean isWXAppInstalled() {
        try {
          context.getPackageManager().getPackageInfo(WECHAT, 0);
          return true;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      }

      @Override
      public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled()) return false;
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        bundle.putString("appId", appId);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setPackage(WECHAT).putExtras(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
      }
    };
  }
}
