/*
 * Builds fresh device user info, takes the thirdVo object from its request body, serializes it to
 * JSON with Gson and passes that JSON to AesCipher.encrypt.
 */
package app.ui.click;

import android.view.View;

import com.yd.make.mi.request.model.ThirdVo;

import app.adsource.AesCipher;
import app.adsource.DeviceInfoBuilder;
import app.json.JsonUtils;

public final class ThirdPartyInfoClickListener implements View.OnClickListener {

  public static final ThirdPartyInfoClickListener INSTANCE = new ThirdPartyInfoClickListener();

  @Override
  public void onClick(View v) {
    ThirdVo thirdVo = DeviceInfoBuilder.initUserInfo()._requestBody.thirdVo;
    String json = JsonUtils.GsonHelper.toJson(thirdVo);
    AesCipher.encrypt(json);
  }
}
