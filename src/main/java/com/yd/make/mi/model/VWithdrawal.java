package com.yd.make.mi.model;

/** Server reply to a withdrawal request. */
public class VWithdrawal {
}
