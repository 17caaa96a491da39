package com;

import android.app.Activity;
import android.os.Bundle;

import app.ui.click.AdConfigClickListener;
import app.ui.click.AdIdTestClickListener;
import app.ui.click.BonusClickListener;
import app.ui.click.ClearCacheClickListener;
import app.ui.click.CallbackSetupClickListener;
import app.ui.click.CopyInfoClickListener;
import app.ui.click.CounterClickListener;
import app.ui.click.DelayClickListener;
import app.ui.click.EmptyClickListener;
import app.ui.click.EventClickListener;
import app.ui.click.ExchangeClickListener;
import app.ui.click.FetchClickListener;
import app.ui.click.IdleClickListener;
import app.ui.click.InitUserClickListener;
import app.ui.click.LogStringsClickListener;
import app.ui.click.LogoutClickListener;
import app.ui.click.PrintDeviceIdClickListener;
import app.ui.click.ProgressAnimationClickListener;
import app.ui.click.QueryClickListener;
import app.ui.click.RefreshClickListener;
import app.ui.click.ReportUploadClickListener;
import app.ui.click.ReportClickListener;
import app.ui.click.RequestClickListener;
import app.ui.click.ResetClickListener;
import app.ui.click.RewardAdClickListener;
import app.ui.click.ShareClickListener;
import app.ui.click.ShowInfoClickListener;
import app.ui.click.StatsRequestClickListener;
import app.ui.click.SubmitClickListener;
import app.ui.click.TaskClickListener;
import app.ui.click.ThirdPartyInfoClickListener;
import app.ui.click.TimedRequestClickListener;
import app.ui.click.UserInfoClickListener;
import app.ui.click.VideoAdClickListener;
import app.ui.click.WalletClickListener;
import app.ui.click.WeChatLoginClickListener;
import app.ui.click.WithdrawalClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torteren.stepcount.databinding.ActivityTestBinding;

/** The debug screen: each button opens a dialog, sends a request or runs a task. */
public class TestActivity extends Activity {
  public ActivityTestBinding binding;
  public IWXAPI wxApi;
  public int counter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityTestBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    binding.button1.setOnClickListener(new AdConfigClickListener(this));
    binding.button2.setOnClickListener(new CallbackSetupClickListener(this));
    binding.button3.setOnClickListener(new ReportClickListener(this));
    binding.button4.setOnClickListener(new RewardAdClickListener(this));
    binding.button5.setOnClickListener(new TaskClickListener(this));
    binding.button6.setOnClickListener(new BonusClickListener(this));
    binding.button7.setOnClickListener(new WalletClickListener(this));
    binding.button8.setOnClickListener(new EventClickListener(this));
    binding.button9.setOnClickListener(new ExchangeClickListener(this));
    binding.button10.setOnClickListener(new ShareClickListener(this));
    binding.button11.setOnClickListener(new VideoAdClickListener(this));
    binding.button12.setOnClickListener(new WeChatLoginClickListener(this));
    binding.button13.setOnClickListener(new WithdrawalClickListener(this));
    binding.button14.setOnClickListener(new CopyInfoClickListener(this));
    binding.button15.setOnClickListener(new ProgressAnimationClickListener(this));
    binding.button16.setOnClickListener(new CounterClickListener(this));
    binding.button17.setOnClickListener(new FetchClickListener(this));
    binding.button18.setOnClickListener(InitUserClickListener.INSTANCE);
    binding.button19.setOnClickListener(QueryClickListener.INSTANCE);
    binding.button20.setOnClickListener(RefreshClickListener.INSTANCE);
    binding.button21.setOnClickListener(StatsRequestClickListener.INSTANCE);
    binding.button22.setOnClickListener(SubmitClickListener.INSTANCE);
    binding.button23.setOnClickListener(TimedRequestClickListener.INSTANCE);
    binding.button24.setOnClickListener(UserInfoClickListener.INSTANCE);
    binding.button25.setOnClickListener(RequestClickListener.INSTANCE);
    binding.button26.setOnClickListener(ReportUploadClickListener.INSTANCE);
    binding.button27.setOnClickListener(AdIdTestClickListener.INSTANCE);
    binding.button28.setOnClickListener(ClearCacheClickListener.INSTANCE);
    binding.button29.setOnClickListener(LogoutClickListener.INSTANCE);
    binding.button30.setOnClickListener(DelayClickListener.INSTANCE);
    binding.button31.setOnClickListener(ResetClickListener.INSTANCE);
    binding.button32.setOnClickListener(PrintDeviceIdClickListener.INSTANCE);
    binding.button33.setOnClickListener(new ShowInfoClickListener(this));
    binding.button34.setOnClickListener(LogStringsClickListener.INSTANCE);
    binding.button35.setOnClickListener(ThirdPartyInfoClickListener.INSTANCE);
    binding.button36.setOnClickListener(EmptyClickListener.INSTANCE);
    binding.button37.setOnClickListener(EmptyClickListener.INSTANCE);
    binding.button38.setOnClickListener(EmptyClickListener.INSTANCE);
    binding.button39.setOnClickListener(EmptyClickListener.INSTANCE);
    binding.button40.setOnClickListener(EmptyClickListener.INSTANCE);
    binding.button41.setOnClickListener(IdleClickListener.INSTANCE);
    binding.button42.setOnClickListener(IdleClickListener.INSTANCE);
    binding.button43.setOnClickListener(IdleClickListener.INSTANCE);
  }
}
