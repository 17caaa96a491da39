package com.yd.make.mi.request;

import com.yd.make.mi.request.model.ThirdVo;

/** The init-user request: its body carries the third-party info. */
public class UserUserV1InitPostReq {
    /**
     * The body is created eagerly, but thirdVo inside it starts null.
     */
    public Body _requestBody = new Body();

    public static class Body {
        public ThirdVo thirdVo;
    }
}
