package com.yd.make.mi.event;

import com.yd.make.mi.model.VWithdrawal;

/** Result of withdrawing entry id (withdrawal is null on failure). */
public class WithDrawalResultEvent {
    private final VWithdrawal withdrawal;
    private final int id;

    /**
     * id pairs the reply with its entry, since VWithdrawal itself holds no fields.
     */
    public WithDrawalResultEvent(VWithdrawal withdrawal, int id) {
        this.withdrawal = withdrawal;
        this.id = id;
    }
}
