// Stand-in for the mPaaS framework's class-info annotation: it only labels the share classes.
package com.alipay.mobile.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface MpaasClassInfo {
    String ExportJarName();

    String Level();

    String Product();
}
