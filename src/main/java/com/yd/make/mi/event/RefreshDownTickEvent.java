package com.yd.make.mi.event;

/** One tick of the withdrawal countdowns. */
public class RefreshDownTickEvent {
}
