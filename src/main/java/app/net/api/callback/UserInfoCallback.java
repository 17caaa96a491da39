package app.net.api.callback;

import com.yd.make.mi.model.VUserInfo;

/** The user's withdraw flags. */
public abstract class UserInfoCallback extends ApiCallback<VUserInfo> {
}
