package com.yd.make.mi.event;

/** Asks the feed to redraw its top cash and counters. */
public class HomeTopMoneyEvent {
}
