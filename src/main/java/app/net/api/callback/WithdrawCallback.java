package app.net.api.callback;

import com.yd.make.mi.model.VWithdrawal;

/** A withdrawal paid out. */
public abstract class WithdrawCallback extends ApiCallback<VWithdrawal> {
}
