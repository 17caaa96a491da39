package com.yd.make.mi.event;

/** Posted when the user has logged off. */
public class QuitLogOff {
}
