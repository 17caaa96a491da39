package com.yd.make.mi.event;

/** Posted when the WeChat binding changed. */
public class WeatherBindEvent {
}
