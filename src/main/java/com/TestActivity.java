package com;

import android.app.Activity;
import android.os.Bundle;

import app.ui.click.AdIdTestClickListener;
import app.ui.click.AdSourceClickListener;
import app.ui.click.BackgroundClickListener;
import app.ui.click.ChannelClickListener;
import app.ui.click.ChannelToastClickListener;
import app.ui.click.CircleRewardClickListener;
import app.ui.click.CounterClickListener;
import app.ui.click.DecryptClickListener;
import app.ui.click.DelayClickListener;
import app.ui.click.DeviceInfoClickListener;
import app.ui.click.EmptyClickListener;
import app.ui.click.EventClickListener;
import app.ui.click.EveryDayTaskClickListener;
import app.ui.click.ExchangeClickListener;
import app.ui.click.FetchClickListener;
import app.ui.click.IdleClickListener;
import app.ui.click.InitUserClickListener;
import app.ui.click.LuckDrawClickListener;
import app.ui.click.LuckDrawWithdrawalClickListener;
import app.ui.click.NineGridClickListener;
import app.ui.click.ProgressAnimationClickListener;
import app.ui.click.ProtocolClickListener;
import app.ui.click.ProtocolExplainClickListener;
import app.ui.click.QueryClickListener;
import app.ui.click.ReportUploadClickListener;
import app.ui.click.RequestClickListener;
import app.ui.click.SubmitClickListener;
import app.ui.click.SyncBaseInfoClickListener;
import app.ui.click.ThirdPartyInfoClickListener;
import app.ui.click.TimedRequestClickListener;
import app.ui.click.TipsClickListener;
import app.ui.click.UserInfoClickListener;
import app.ui.click.VideoAdClickListener;
import app.ui.click.WeChatLoginClickListener;
import app.ui.click.WithdrawEntryClickListener;
import app.ui.click.WithdrawSuccessClickListener;
import app.ui.click.WithdrawalClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torteren.stepcount.databinding.ActivityTestBinding;

/** The debug screen: each button opens a dialog, sends a request or runs a task. */
public class TestActivity extends Activity {
  /**
   * Set in onCreate; listeners reach the views through it, e.g. the progress bar.
   */
  public ActivityTestBinding binding;
  public IWXAPI wxApi;
  /**
   * Public so that the listeners holding this activity can read and change it.
   */
  public int counter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityTestBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Created before any listener is attached, so the buttons that use it find it set.
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    // Listeners that open dialogs or touch this screen take the activity; a new one is made per
    // button.
    binding.button1.setOnClickListener(new EveryDayTaskClickListener(this));
    binding.button2.setOnClickListener(new CircleRewardClickListener(this));
    binding.button3.setOnClickListener(new NineGridClickListener(this));
    binding.button4.setOnClickListener(new LuckDrawWithdrawalClickListener(this));
    binding.button5.setOnClickListener(new WithdrawSuccessClickListener(this));
    binding.button6.setOnClickListener(new ProtocolClickListener(this));
    binding.button7.setOnClickListener(new ProtocolExplainClickListener(this));
    binding.button8.setOnClickListener(new EventClickListener(this));
    binding.button9.setOnClickListener(new ExchangeClickListener(this));
    binding.button10.setOnClickListener(new TipsClickListener(this));
    binding.button11.setOnClickListener(new VideoAdClickListener(this));
    binding.button12.setOnClickListener(new WeChatLoginClickListener(this));
    binding.button13.setOnClickListener(new WithdrawalClickListener(this));
    binding.button14.setOnClickListener(new ChannelToastClickListener(this));
    binding.button15.setOnClickListener(new ProgressAnimationClickListener(this));
    binding.button16.setOnClickListener(new CounterClickListener(this));
    binding.button17.setOnClickListener(new FetchClickListener(this));
    // These take no activity and are shared single instances.
    binding.button18.setOnClickListener(InitUserClickListener.INSTANCE);
    binding.button19.setOnClickListener(QueryClickListener.INSTANCE);
    binding.button20.setOnClickListener(LuckDrawClickListener.INSTANCE);
    binding.button21.setOnClickListener(WithdrawEntryClickListener.INSTANCE);
    binding.button22.setOnClickListener(SubmitClickListener.INSTANCE);
    binding.button23.setOnClickListener(TimedRequestClickListener.INSTANCE);
    binding.button24.setOnClickListener(UserInfoClickListener.INSTANCE);
    binding.button25.setOnClickListener(RequestClickListener.INSTANCE);
    binding.button26.setOnClickListener(ReportUploadClickListener.INSTANCE);
    binding.button27.setOnClickListener(AdIdTestClickListener.INSTANCE);
    binding.button28.setOnClickListener(SyncBaseInfoClickListener.INSTANCE);
    binding.button29.setOnClickListener(AdSourceClickListener.INSTANCE);
    binding.button30.setOnClickListener(DelayClickListener.INSTANCE);
    binding.button31.setOnClickListener(BackgroundClickListener.INSTANCE);
    binding.button32.setOnClickListener(ChannelClickListener.INSTANCE);
    // Unlike its neighbours, this one takes the activity.
    binding.button33.setOnClickListener(new DeviceInfoClickListener(this));
    binding.button34.setOnClickListener(DecryptClickListener.INSTANCE);
    binding.button35.setOnClickListener(ThirdPartyInfoClickListener.INSTANCE);
    // Buttons 36 to 40 share one listener instance, as do 41 to 43.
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
