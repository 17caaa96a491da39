package app.ui.click;

import android.view.View;

import com.yd.make.mi.request.model.ThirdVo;

import app.adsource.AesCipher;
import app.adsource.DeviceInfoBuilder;
import app.json.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyInfoClickListener implements View.OnClickListener {

  public static final ThirdPartyInfoClickListener INSTANCE = new ThirdPartyInfoClickListener();

  @Override
  public void onClick(View v) {
    ThirdVo thirdVo = DeviceInfoBuilder.initUserInfo()._requestBody.thirdVo;
    String json = JsonUtils.GsonHelper.toJson(thirdVo);
    // 拼接结果未使用
    Intrinsics.stringPlus("", json);
    Intrinsics.stringPlus("", AesCipher.encrypt(json));
  }
}
