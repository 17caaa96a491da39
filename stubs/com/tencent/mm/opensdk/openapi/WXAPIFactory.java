// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the published SDK's classes fail the
// JVM's bytecode verifier (class files without stack maps), so they cannot load under Robolectric.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import server.WeixinAuthHandler;

/** Makes the WeChat handle: it looks for the WeChat package and answers a sign-in request as WeChat does. */
public final class WXAPIFactory {
  private static final String WECHAT = "com.tencent.mm";

  /**
   * The appId and checkSignature are ignored here.
   */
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
        // As WeChat does once the user agrees: it starts the app's WXEntryActivity with its answer,
        // the request's fields and a code that the sign-in stand-in issued.
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        // This stub always agrees; WeChat answers with a non-zero errCode when the user cancels or
        // refuses.
        bundle.putInt("errCode", 0);
        bundle.putString("code", WeixinAuthHandler.issueCode());
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
            .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra("errCode")) return false;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("errCode", 0);
        resp.code = intent.getStringExtra("code");
        resp.state = intent.getStringExtra("state");
        handler.onResp(resp);
        return true;
      }
    };
  }
}
