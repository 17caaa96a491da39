package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.MalformedJsonException;
import com.yd.make.mi.request.model.KAdInfo;

import bolts.Task;

import app.ads.AdCallable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.DocumentDataParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import app.anim.core.parser.KeyframeParser;
import app.anim.core.parser.ValueParser;
import app.prefs.config.AdConfig;
import app.prefs.store.AdLogger;
import app.probe.core.data.match.ClassNameMatcher;
import app.probe.core.data.match.base.FieldMatcher;
import app.probe.core.data.match.base.MatchResult;
import app.probe.core.data.model.AdSourceConfig;
import app.probe.core.data.model.SearchResult;
import app.probe.core.source.SourceContainer;
import app.report.ad.net.AdReporter;
import app.report.ad.net.ReportHandler;
import app.report.ad.net.ReportTask;
import app.report.ad.net.callback.ReportCallback;
import app.statusbar.tint.StatusBarHelper;
import app.support.text.format.Utils;
import app.timer.job.DelayTask;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
   public static TypedValue tempTypedValue;
   public static Method crashReportMethod;
   public static boolean crashReportFailed;
   public static Context appContext;
   public static WeakReference<Toast> toastRef;
   public static JSONObject configJson;

   public static void delay(long millis) {
      Task.callInBackground(new DelayTask(millis));
   }

   // Depth-first search for the first non-empty value stored under the given key.
   public static String findStringInJson(Object root, String targetKey) {
      if (root instanceof JSONObject) {
         JSONObject object = (JSONObject) root;
         Iterator<String> iterator = object.keys();
         if (object.has(targetKey)) {
            return object.optString(targetKey);
         }
         while (iterator.hasNext()) {
            Object child = object.opt(iterator.next());
            if (!(child instanceof JSONObject) && !(child instanceof JSONArray)) {
               continue;
            }
            String found = findStringInJson(child, targetKey);
            if (!TextUtils.isEmpty(found)) {
               return found;
            }
         }
      }
      if (root instanceof JSONArray) {
         JSONArray array = (JSONArray) root;
         for (int i = 0; i < array.length(); i++) {
            Object child = array.opt(i);
            if (child instanceof JSONObject || child instanceof JSONArray) {
               String found = findStringInJson(child, targetKey);
               if (!TextUtils.isEmpty(found)) {
                  return found;
               }
            }
         }
         return null;
      }
      return null;
   }

   // Blends two ARGB colors in linear color space.
   public static int blendColor(float fraction, int startColor, int endColor) {
      if (startColor == endColor) {
         return startColor;
      }
      float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
      float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
      float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
      float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
      float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
      float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
      float endBlue = srgbToLinear((endColor & 0xff) / 255.0F);
      float alpha = Utils.lerp((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
      float red = Utils.lerp(endRed, startRed, fraction, startRed);
      float green = Utils.lerp(endGreen, startGreen, fraction, startGreen);
      float blue = Utils.lerp(endBlue, startBlue, fraction, startBlue);
      float redOut = linearToSrgb(red) * 255.0F;
      float greenOut = linearToSrgb(green) * 255.0F;
      float blueOut = linearToSrgb(blue) * 255.0F;
      int alphaBits = Math.round(alpha * 255.0F) << 24;
      int rgbBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
      return Math.round(blueOut) | rgbBits;
   }

   public static ColorStateList createCheckableRippleColors(int color) {
      int[][] states = {{-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled},
              {android.R.attr.state_checked, android.R.attr.state_pressed},
              {-android.R.attr.state_checked, android.R.attr.state_pressed}, {android.R.attr.state_checked},
              {-android.R.attr.state_checked}};
      int[] colors = new int[6];
      colors[0] = color + 0x1F000000;
      colors[1] = 0x10000000;
      int checkedColor = colors[2] = color + 0x30000000;
      colors[3] = 0x20000000;
      colors[4] = checkedColor;
      colors[5] = 0x20000000;
      return new ColorStateList(states, colors);
   }

   public static ColorStateList createCheckableTintColors(int color) {
      int[][] states = {{-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled},
              {android.R.attr.state_pressed, -android.R.attr.state_checked},
              {android.R.attr.state_pressed, android.R.attr.state_checked}, {android.R.attr.state_checked},
              {-android.R.attr.state_checked}};
      int[] colors = new int[6];
      colors[0] = color + 0x56000000;
      colors[1] = 0xFFBABABA;
      colors[3] = colors[2] = color + 0x67000000;
      colors[4] = color | 0xff000000;
      colors[5] = 0xFFEEEEEE;
      return new ColorStateList(states, colors);
   }

   public static String getAndroidId(Context context) {
      if (context == null) {
         return "-1";
      }
      String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
      if (isNullOrEmpty(androidId)) {
         return "-1";
      }
      return androidId;
   }

   public static Object getAttachInfo(@NonNull View view) {
      int sdk = Build.VERSION.SDK_INT;
      Object attachInfo = null;
      if (sdk > 28) {
         View rootView = view.getRootView();
         if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent != null) {
               try {
                  Field declaredField = parent.getClass().getDeclaredField("mAttachInfo");
                  declaredField.setAccessible(true);
                  attachInfo = declaredField.get(parent);
               } catch (Throwable ignored) {
               }
            }
         }
      } else {
         try {
            Field declaredField = View.class.getDeclaredField("mAttachInfo");
            declaredField.setAccessible(true);
            attachInfo = declaredField.get(view);
         } catch (Throwable ignored) {
         }
      }
      return attachInfo;
   }

   public static int resolveThemeInt(Resources.Theme theme, int attr) {
      if (tempTypedValue == null) {
         tempTypedValue = new TypedValue();
      }
      if (!theme.resolveAttribute(attr, tempTypedValue, true)) {
         return 0;
      }
      TypedValue value = tempTypedValue;
      if (value.type == TypedValue.TYPE_ATTRIBUTE) {
         return resolveThemeInt(theme, value.data);
      }
      return value.data;
   }

   @Nullable
   public static ColorStateList resolveThemeColorStateList(Context context, Resources.Theme theme, int attr) {
      if (attr == 0) {
         return null;
      }
      if (tempTypedValue == null) {
         tempTypedValue = new TypedValue();
      }
      if (!theme.resolveAttribute(attr, tempTypedValue, true)) {
         return null;
      }
      TypedValue value = tempTypedValue;
      int type = value.type;
      if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
         return ColorStateList.valueOf(value.data);
      }
      if (type == TypedValue.TYPE_ATTRIBUTE) {
         return resolveThemeColorStateList(context, theme, value.data);
      }
      int resourceId = value.resourceId;
      if (resourceId == 0) {
         return null;
      }
      return ContextCompat.getColorStateList(context, resourceId);
   }

   public static int resolveThemeDimensionPixelSize(Context context, int attr) {
      if (tempTypedValue == null) {
         tempTypedValue = new TypedValue();
      }
      if (!context.getTheme().resolveAttribute(attr, tempTypedValue, true)) {
         return 0;
      }
      int data = tempTypedValue.data;
      return TypedValue.complexToDimensionPixelSize(data, context.getResources().getDisplayMetrics());
   }

   @Nullable
   public static Drawable resolveThemeDrawable(Context context, Resources.Theme theme, int attr) {
      Drawable drawable = null;
      if (attr == 0) {
         return null;
      }
      if (tempTypedValue == null) {
         tempTypedValue = new TypedValue();
      }
      if (!theme.resolveAttribute(attr, tempTypedValue, true)) {
         return null;
      }
      TypedValue value = tempTypedValue;
      int type = value.type;
      if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
         return new ColorDrawable(tempTypedValue.data);
      }
      if (type == TypedValue.TYPE_ATTRIBUTE) {
         return resolveThemeDrawable(context, theme, value.data);
      }
      int resourceId = value.resourceId;
      if (resourceId != 0) {
         try {
            drawable = AppCompatResources.getDrawable(context, resourceId);
         } catch (Exception e) {
            context.getResources().getResourceName(resourceId);
            e.getMessage();
         }
      }
      return drawable;
   }

   public static float resolveThemeFloat(Context context, int attr) {
      return resolveThemeFloatFromTheme(context.getTheme(), attr);
   }

   public static float resolveThemeFloatFromTheme(Resources.Theme theme, int attr) {
      if (tempTypedValue == null) {
         tempTypedValue = new TypedValue();
      }
      if (!theme.resolveAttribute(attr, tempTypedValue, true)) {
         return 0.0F;
      }
      return tempTypedValue.getFloat();
   }

   public static String getUmengChannel(Context context) {
      if (context != null && !TextUtils.isEmpty("UMENG_CHANNEL")) {
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
               if (applicationInfo != null) {
                  Bundle metaData = applicationInfo.metaData;
                  if (metaData != null) {
                     return metaData.getString("UMENG_CHANNEL");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }
      return "";
   }

   public static void runInBackground(Runnable action) {
      Task.call(new AdCallable(action), Task.BACKGROUND_EXECUTOR);
   }

   public static final <T extends View> long getViewTimestamp(T view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Object tag = view.getTag(1766613352);
      Long timestamp;
      if (tag instanceof Long) {
         timestamp = (Long) tag;
      } else {
         timestamp = null;
      }
      return timestamp == null ? 0L : timestamp;
   }

   public static String getLocationCoordinate(Context context, int type) {
      try {
         LocationManager locationManager = (LocationManager) context.getSystemService("location");
         if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
            if (lastKnownLocation == null) {
               return "-1";
            }
            if (type == 1) {
               return String.valueOf(lastKnownLocation.getLatitude());
            }
            return String.valueOf(lastKnownLocation.getLongitude());
         }
      } catch (Throwable ignored) {
      }
      return "-1";
   }

   public static String getMacAddress(Context context) {
      int sdk = Build.VERSION.SDK_INT;
      String mac = null;
      if (sdk < 23) {
         if (context == null) {
            mac = "";
         } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            WifiInfo connectionInfo;
            try {
               connectionInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
               e.printStackTrace();
               connectionInfo = null;
            }
            if (connectionInfo != null) {
               String macAddress = connectionInfo.getMacAddress();
               mac = !TextUtils.isEmpty(macAddress) ? macAddress.toUpperCase(Locale.ENGLISH) : macAddress;
            }
         }
      } else if (sdk < 24) {
         try {
            Process process = Runtime.getRuntime().exec(new String[]{"cat", "/sys/class/net/wlan0/address"});
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(streamReader);
            String line = "";
            while (line != null) {
               line = lineReader.readLine();
               if (line != null) {
                  mac = line.trim();
                  break;
               }
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      } else {
         try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
               if (!networkInterface.getName().equals("wlan0")) {
                  continue;
               }
               byte[] hardwareAddress = networkInterface.getHardwareAddress();
               if (hardwareAddress == null) {
                  return "";
               }
               StringBuilder builder = new StringBuilder();
               for (byte b : hardwareAddress) {
                  builder.append(String.format("%02X:", b));
               }
               if (!TextUtils.isEmpty(builder)) {
                  builder.deleteCharAt(builder.length() - 1);
               }
               return builder.toString();
            }
            return "";
         } catch (Exception e) {
            e.printStackTrace();
            return "";
         }
      }
      return mac;
   }

   public static String readStreamToString(InputStream stream) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      while (true) {
         int read = stream.read(buffer);
         if (read == -1) {
            break;
         }
         output.write(buffer, 0, read);
      }
      stream.close();
      String result = output.toString();
      output.close();
      return result;
   }

   public static String getOsVersion() {
      String release = Build.VERSION.RELEASE;
      StringBuffer buffer = new StringBuffer();
      buffer.append("Android");
      if (release != null && release.length() > 0) {
         buffer.append(release);
      } else {
         buffer.append(String.valueOf(Build.VERSION.SDK_INT));
      }
      return buffer.toString();
   }

   // The device values this class reads, on one line.
   public static String getDeviceInfo(Context context) {
      return "androidId=" + getAndroidId(context) + ", mac=" + getMacAddress(context) + ", os=" + getOsVersion()
              + ", version=" + getVersionName(context) + "(" + getVersionCode(context) + "), channel=" + getUmengChannel(context);
   }

   // Adds the play time of one ad (ms) to the total kept in the store.
   public static void addAdTime(long time) {
      AdLogger store = AdLogger.getInstance();
      store.putLong("AD_PLAY_TIME", store.getLong("AD_PLAY_TIME", 0L) + time);
   }

   public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      if (dateStyle != 0) {
         if (dateStyle != 1) {
            if (dateStyle != 2) {
               if (dateStyle != 3) {
                  throw new IllegalArgumentException(Utils.format("Unknown DateFormat style: ", dateStyle));
               }
               datePattern = "M/d/yy";
            } else {
               datePattern = "MMM d, yyyy";
            }
         } else {
            datePattern = "MMMM d, yyyy";
         }
      } else {
         datePattern = "EEEE, MMMM d, yyyy";
      }
      StringBuilder withDate = builder.append(datePattern).append(" ");
      String timePattern;
      if (timeStyle != 0 && timeStyle != 1) {
         if (timeStyle != 2) {
            if (timeStyle != 3) {
               throw new IllegalArgumentException(Utils.format("Unknown DateFormat style: ", timeStyle));
            }
            timePattern = "h:mm a";
         } else {
            timePattern = "h:mm:ss a";
         }
      } else {
         timePattern = "h:mm:ss a z";
      }
      String pattern = withDate.append(timePattern).toString();
      return new SimpleDateFormat(pattern, Locale.US);
   }

   public static synchronized int getVersionCode(Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public static synchronized String getVersionName(Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static boolean hasPermission(Context context, String permission) {
      return ContextCompat.checkSelfPermission(context, permission) == 0;
   }

   public static boolean isMediaUri(Uri uri) {
      return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
   }

   public static boolean isEmpty(@Nullable CharSequence sequence) {
      return sequence == null || sequence.length() == 0;
   }

   public static float srgbToLinear(float value) {
      return value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
   }

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.length() <= 0;
   }

   public static float linearToSrgb(float value) {
      return value <= 0.0031308F ? value * 12.92F
              : (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
   }

   public static int getSharedPrefsInt(Context context, String name, String key, int defaultValue) {
      if (context == null) {
         return 0;
      }
      try {
         return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defaultValue);
      } catch (Exception | Error e) {
         return defaultValue;
      }
   }

   public static JsonElement parseJson(com.google.gson.stream.JsonReader reader) {
      boolean isEmpty = true;
      try {
         reader.peek();
         isEmpty = false;
         return TypeAdapters.JSON_ELEMENT.read(reader);
      } catch (EOFException e) {
         // An empty document yields JsonNull
         if (!isEmpty) {
            throw new JsonSyntaxException(e);
         }
         return JsonNull.INSTANCE;
      } catch (MalformedJsonException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonIOException(e);
      } catch (NumberFormatException e) {
         throw new JsonSyntaxException(e);
      }
   }

   // Walks the fields of the object graph looking for a method returning the given type whose JSONObject result holds the wanted keys.
   public static SearchResult findInObjectGraph(Object target, String visited, String packagePrefix, String returnTypeName, JSONObject keyMap, JSONArray keys) {
      if (target != null && target.getClass().getName().startsWith(packagePrefix)) {
         String path = Utils.createStringBuilder(visited).append(target.getClass().getName()).append(",").toString();
         try {
            ArrayList<Field> fieldList = new ArrayList<>();
            collectDeclaredFields(target.getClass(), fieldList);
            int size = fieldList.size();
            Field[] fields = new Field[size];
            fieldList.toArray(fields);
            if (size != 0) {
               for (int i = 0; i < size; i++) {
                  Field field = fields[i];
                  field.setAccessible(true);
                  Object value = field.get(target);
                  Method method = null;
                  try {
                     ArrayList<Method> methods = new ArrayList<>();
                     collectDeclaredMethods(value.getClass(), methods);
                     for (Method candidate : methods) {
                        if (candidate.getGenericReturnType().toString().contains(returnTypeName)) {
                           method = candidate;
                           break;
                        }
                     }
                  } catch (Exception ignored) {
                  }
                  if (value != null && method != null) {
                     method.setAccessible(true);
                     try {
                        Object result = method.invoke(value);
                        if (result instanceof JSONObject) {
                           String fullKey = "";
                           JSONObject data = new JSONObject();
                           for (int j = 0; j < keys.length(); j++) {
                              String key = keys.optString(j);
                              String lookupKey = keyMap.optString(key);
                              if (TextUtils.equals(lookupKey, "all")) {
                                 fullKey = key;
                              } else {
                                 String found = findStringInJson(result, lookupKey);
                                 if (!TextUtils.isEmpty(found)) {
                                    data.put(key, found);
                                 }
                              }
                           }
                           if (data.length() > 0) {
                              SearchResult searchResult = new SearchResult();
                              if (!TextUtils.isEmpty(fullKey)) {
                                 data.put(fullKey, result.toString());
                              }
                              searchResult.data = data;
                              return searchResult;
                           }
                        }
                     } catch (Throwable ignored) {
                     }
                  } else if (value != null && !path.contains(value.getClass().getName())) {
                     SearchResult searchResult = findInObjectGraph(value, path, packagePrefix, returnTypeName, keyMap, keys);
                     if (searchResult != null) {
                        return searchResult;
                     }
                  }
               }
            }
         } catch (Throwable ignored) {
         }
      }
      return null;
   }

   public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) {
      return KeyframeParser.parse(reader, composition, 1.0F, valueParser, false);
   }

   // Walks the fields of the object graph looking for a JSONObject field; key paths use ":" to address nested objects.
   public static SearchResult findJsonInObjectGraph(Object target, String visited, String packagePrefix, JSONObject keyPaths, JSONArray keys) {
      if (target != null && target.getClass().getName().startsWith(packagePrefix)) {
         String path = Utils.createStringBuilder(visited).append(target.getClass().getName()).append(",").toString();
         try {
            ArrayList<Field> fieldList = new ArrayList<>();
            collectDeclaredFields(target.getClass(), fieldList);
            int size = fieldList.size();
            Field[] fields = new Field[size];
            fieldList.toArray(fields);
            if (size == 0) {
               return null;
            }
            for (int i = 0; i < size; i++) {
               Field field = fields[i];
               field.setAccessible(true);
               Object value = field.get(target);
               if (!(value instanceof JSONObject)) {
                  if (value != null && !path.contains(value.getClass().getName())) {
                     SearchResult searchResult = findJsonInObjectGraph(value, path, packagePrefix, keyPaths, keys);
                     if (searchResult != null) {
                        return searchResult;
                     }
                  }
                  continue;
               }
               try {
                  JSONObject data = new JSONObject();
                  String fullKey = "";
                  for (int j = 0; j < keys.length(); j++) {
                     String key = keys.optString(j);
                     String keyPath = keyPaths.optString(key);
                     if (TextUtils.equals(keyPath, "all")) {
                        fullKey = key;
                        continue;
                     }
                     JSONObject node = (JSONObject) value;
                     String found = "";
                     try {
                        String[] parts = keyPath.split(":");
                        for (int k = 0; k < parts.length; k++) {
                           if (k + 1 == parts.length) {
                              found = node.optString(parts[k]);
                              break;
                           }
                           node = node.optJSONObject(parts[k]);
                        }
                     } catch (Throwable ignored) {
                        // a missing intermediate object leaves the value empty
                     }
                     if (!TextUtils.isEmpty(found)) {
                        data.put(key, found);
                     }
                  }
                  if (data.length() != 0) {
                     SearchResult searchResult = new SearchResult();
                     if (!TextUtils.isEmpty(fullKey)) {
                        data.put(fullKey, value.toString());
                     }
                     searchResult.data = data;
                     return searchResult;
                  }
               } catch (Throwable ignored) {
                  // a failing field is skipped
               }
            }
            return null;
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
      return null;
   }

   public static AnimatableTextFrame parseDocumentData(JsonReader reader, LottieComposition composition) {
      return new AnimatableTextFrame(parseKeyframes(reader, composition, DocumentDataParser.INSTANCE::parse));
   }

   // Looks in JSONObject fields of the object graph for values that, split and cleaned, match one of the patterns.
   public static SearchResult searchFieldsByRegex(Object target, String visited, String packagePrefix, String[] keys, String[] separators, String[] removals, String[] patterns) {
      if (target != null && target.getClass().getName().startsWith(packagePrefix)) {
         String path = Utils.createStringBuilder(visited).append(target.getClass().getName()).append(",").toString();
         try {
            Field[] declaredFields = target.getClass().getDeclaredFields();
            Field[] fields = declaredFields == null || declaredFields.length == 0
                    ? target.getClass().getSuperclass().getDeclaredFields() : declaredFields;
            if (fields != null && fields.length != 0) {
               for (Field field : fields) {
                  field.setAccessible(true);
                  Object value = field.get(target);
                  if (value != null && value instanceof JSONObject) {
                     for (String key : keys) {
                        String text = ((JSONObject) value).optString(key);
                        if (!TextUtils.isEmpty(text)) {
                           for (String separator : separators) {
                              for (String part : text.split(separator)) {
                                 for (String removal : removals) {
                                    part = part.replaceAll(removal, "");
                                 }
                                 for (String pattern : patterns) {
                                    if (Pattern.compile(pattern).matcher(part).find()) {
                                       SearchResult searchResult = new SearchResult();
                                       JSONObject data = new JSONObject();
                                       data.put("i_nm", null);
                                       searchResult.data = data;
                                       return searchResult;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else if (value != null && !path.contains(value.getClass().getName())) {
                     SearchResult searchResult = searchFieldsByRegex(value, path, packagePrefix, keys, separators, removals, patterns);
                     if (searchResult != null) {
                        return searchResult;
                     }
                  }
               }
            }
         } catch (Throwable ignored) {
         }
      }
      return null;
   }

   public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) {
      return parseFloat(reader, composition, true);
   }

   public static SearchResult findRegexMatch(JSONObject config, String mapKey) {
      String prefix = config.optString("pre");
      JSONArray inKeys = config.optJSONArray("in_key");
      JSONArray separatorArray = config.optJSONArray("rex");
      JSONArray removalArray = config.optJSONArray("re_key");
      JSONArray patternArray = config.optJSONArray("p_key");
      String[] keys = jsonArrayToStringArray(inKeys);
      String[] separators = jsonArrayToStringArray(separatorArray);
      String[] removals = jsonArrayToStringArray(removalArray);
      String[] patterns = jsonArrayToStringArray(patternArray);
      return searchFieldsByRegex(getSingletonMapValue(config.optString("in_na"), mapKey), "", prefix, keys, separators, removals, patterns);
   }

   public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean scaled) {
      return new AnimatableFloatValue(KeyframeParser.parse(reader, composition, scaled ? com.airbnb.lottie.utils.Utils.dpScale() : 1.0F, FloatParser.INSTANCE::parse, false));
   }

   public static Object invokeNoArgMethod(Object target, String methodName) {
      try {
         return target.getClass().getMethod(methodName).invoke(target);
      } catch (Throwable e) {
         return null;
      }
   }

   public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) {
      return new AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE::parse));
   }

   // Walks the object graph until the matcher reports a hit (status 1) or a value to descend into (status -1).
   public static Object searchObjectGraph(Object target, String packagePrefix, StringBuffer visited, FieldMatcher matcher) {
      if (target != null && target.getClass().getName().startsWith(packagePrefix)) {
         visited.append(target.getClass().getName() + ",");
         try {
            Field[] declaredFields = target.getClass().getDeclaredFields();
            if (declaredFields == null || declaredFields.length == 0) {
               declaredFields = target.getClass().getSuperclass().getDeclaredFields();
            }
            if (declaredFields != null && declaredFields.length != 0) {
               for (Field field : declaredFields) {
                  field.setAccessible(true);
                  Object value = field.get(target);
                  if (value != null) {
                     if (matcher.matches(value)) {
                        MatchResult result = matcher.match(value);
                        int status = result.status;
                        if (status != 0) {
                           if (status == 1) {
                              return result.value;
                           }
                           if (status == -1) {
                              Object next = result.value;
                              if (next != null && !visited.toString().contains(next.getClass().getName())) {
                                 Object found = searchObjectGraph(next, packagePrefix, visited, matcher);
                                 if (found != null) {
                                    return found;
                                 }
                              }
                           }
                        }
                     } else if (!visited.toString().contains(value.getClass().getName())) {
                        Object found = searchObjectGraph(value, packagePrefix, visited, matcher);
                        if (found != null) {
                           return found;
                        }
                     }
                  }
               }
            }
         } catch (Throwable ignored) {
         }
      }
      return null;
   }

   public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) {
      return new AnimatablePointValue(KeyframeParser.parse(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), PointFParser.INSTANCE::parse, true));
   }

   // Gets the singleton of the named class and reads the given key from its first Map field.
   public static Object getSingletonMapValue(String className, String mapKey) {
      try {
         Class<?> singletonClass = Class.forName(className);
         Object instance = singletonClass.getMethod("getInstance").invoke(null);
         Field[] declaredFields = instance.getClass().getDeclaredFields();
         if (declaredFields != null) {
            for (Field field : declaredFields) {
               field.setAccessible(true);
               if (field.get(instance) instanceof Map) {
                  Map map = (Map) field.get(instance);
                  if (map == null) {
                     return null;
                  }
                  Object value = map.get(mapKey);
                  if (value instanceof WeakReference) {
                     return ((WeakReference) value).get();
                  }
                  return map.get(mapKey);
               }
            }
         }
      } catch (Throwable ignored) {
      }
      return null;
   }

   public static void reportAd(final ATAdInfo adInfo, final AdError adError, final int readTime, final int type, final int adSourceType) {
      Task.callInBackground(new Callable<Void>() {
         @Override
         public Void call() {
            KAdInfo info = new KAdInfo();
            if (adInfo != null) {
               info.adNetworkType = adInfo.getAdNetworkType();
               info.adsourceId = adInfo.getAdsourceId();
               info.adsourceIndex = adInfo.getAdsourceIndex();
               info.channel = adInfo.getChannel();
               info.country = adInfo.getCountry();
               info.currency = adInfo.getCurrency();
               info.customRule = adInfo.getCustomRule();
               info.ecpm = adInfo.getEcpm();
               info.ecpmLevel = adInfo.getEcpmLevel();
               info.ecpmPrecision = adInfo.getEcpmPrecision();
               info.networkFirmId = adInfo.getNetworkFirmId();
               info.networkPlacementId = adInfo.getNetworkPlacementId();
               info.publisherRevenue = adInfo.getPublisherRevenue();
               info.rewardUserCustomData = adInfo.getRewardUserCustomData();
               info.scenarioId = adInfo.getScenarioId();
               info.scenarioRewardName = adInfo.getScenarioRewardName();
               info.scenarioRewardNumber = adInfo.getScenarioRewardNumber();
               info.segmentId = adInfo.getSegmentId();
               info.showId = adInfo.getShowId();
               info.subChannel = adInfo.getSubChannel();
               info.topOnAdFormat = adInfo.getTopOnAdFormat();
               info.topOnPlacementId = adInfo.getTopOnPlacementId();
               info.headerBiddingAdsource = adInfo.isHeaderBiddingAdsource();
            }
            if (adError != null) {
               info.platformCode = adError.getPlatformCode();
               info.platformMSG = adError.getPlatformMSG();
               info.desc = adError.getDesc();
               info.fullErrorInfo = adError.getFullErrorInfo();
            }
            info.thirdId = AdConfig.getThirdId();
            info.userId = AdConfig.getUserId();
            info.userName = AdConfig.getUserName();
            info.type = type;
            info.readTime = readTime;
            info.adSourceType = adSourceType;
            AdReporter reporter = AdReporter.Companion.getInstance();
            ReportCallback callback = new ReportCallback() {};
            Objects.requireNonNull(reporter);
            Intrinsics.checkNotNullParameter(info, "adInfo");
            ReportTask reportTask = new ReportTask(info, callback);
            ExecutorService executor = Task.BACKGROUND_EXECUTOR;
            Task.call(reportTask, executor).continueWith(new ReportHandler(callback), executor);
            return null;
         }
      });
   }

   public static String findHttpUrlKey(SourceContainer container) {
      ConcurrentHashMap<String, AdSourceConfig> sources = container.sources;
      if (sources != null) {
         for (String key : sources.keySet()) {
            if (!TextUtils.isEmpty(key)) {
               AdSourceConfig config = sources.get(key);
               if (config != null && !TextUtils.isEmpty(config.url) && config.url.startsWith("http")) {
                  return key;
               }
            }
         }
      }
      return "";
   }

   public static final <T extends View> void setViewTimestamp(T view, long timestamp) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(1766613352, timestamp);
   }

   public static void putSharedPrefsString(Context context, String name, String key, String value) {
      if (context == null) {
         return;
      }
      try {
         SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
         editor.putString(key, String.valueOf(value));
         editor.apply();
      } catch (Exception | Error ignored) {
      }
   }

   public static void setStatusBar(Activity activity, boolean darkMode, int color) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 21) {
         Window window = activity.getWindow();
         window.getDecorView().getSystemUiVisibility();
         if (sdk >= 23) {
            ColorUtils.calculateLuminance(color);
         }
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setStatusBarColor(color);
      } else {
         if (sdk >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
         } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         }
         StatusBarHelper helper = new StatusBarHelper(activity);
         if (helper.statusBarAvailable) {
            helper.statusBarView.setVisibility(View.VISIBLE);
         }
         if (helper.statusBarAvailable) {
            helper.statusBarView.setBackgroundResource(color);
         }
      }
      String brand = Build.BRAND.toLowerCase();
      if (!"xiaomi".equals(brand) && !"redmi".equals(brand)) {
         if ("meizu".equals(brand)) {
            Window window = activity.getWindow();
            if (window != null) {
               try {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  Field darkFlagField = WindowManager.LayoutParams.class
                          .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                  Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                  darkFlagField.setAccessible(true);
                  meizuFlagsField.setAccessible(true);
                  int darkFlag = darkFlagField.getInt(null);
                  int meizuFlags = meizuFlagsField.getInt(attributes);
                  meizuFlagsField.setInt(attributes, darkMode ? meizuFlags | darkFlag : ~darkFlag & meizuFlags);
                  window.setAttributes(attributes);
               } catch (Exception ignored) {
               }
            }
         } else if (sdk >= 23) {
            Window window = activity.getWindow();
            if (darkMode) {
               window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
               window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
         }
      } else {
         Window window = activity.getWindow();
         if (window != null) {
            Class<?> windowClass = window.getClass();
            try {
               Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
               int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
               Method setExtraFlags = windowClass.getMethod("setExtraFlags", int.class, int.class);
               if (darkMode) {
                  setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
               } else {
                  setExtraFlags.invoke(window, 0, darkModeFlag);
               }
               if (sdk >= 23) {
                  if (darkMode) {
                     activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                  } else {
                     activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                  }
               }
            } catch (Exception ignored) {
            }
         }
      }
   }

   public static void collectDeclaredFields(Class<?> type, List<Field> fields) {
      try {
         if (type != null && !type.getName().equals(Object.class.getName())) {
            Field[] declaredFields = type.getDeclaredFields();
            if (declaredFields != null && declaredFields.length > 0) {
               fields.addAll(Arrays.asList(declaredFields));
            }
            collectDeclaredFields(type.getSuperclass(), fields);
         }
      } catch (Throwable ignored) {
      }
   }

   public static void showToast(@NonNull Context context, String text, int duration) {
      WeakReference<Toast> reference = toastRef;
      if (reference != null && reference.get() != null) {
         toastRef.get().setText(text);
      } else {
         Toast toast = Toast.makeText(context, text, duration);
         toastRef = new WeakReference<>(toast);
      }
      toastRef.get().show();
   }

   // Reports the error to Bugly via reflection when it is present; stops trying after the first failure.
   public static void reportPluginException(Throwable throwable, String message) {
      try {
         Exception wrapped = new Exception("\u63d2\u4ef6\u9519\u8bef\uff1a" + message, throwable);
         if (!crashReportFailed) {
            if (crashReportMethod == null) {
               crashReportMethod = Class.forName("com.tencent.bugly.crashreport.CrashReport")
                       .getDeclaredMethod("postCatchedException", Throwable.class);
               crashReportMethod.setAccessible(true);
            }
            crashReportMethod.invoke(null, wrapped);
         }
      } catch (Throwable e) {
         crashReportFailed = true;
      }
   }

   public static double parseDoubleSafe(String value) {
      if (value != null && value.length() > 0) {
         boolean isNumber = false;
         try {
            new BigDecimal(value);
            isNumber = true;
         } catch (Exception ignored) {
         }
         if (isNumber) {
            return Double.parseDouble(value);
         }
      }
      return -1.0;
   }

   public static boolean isVpnActive() {
      try {
         Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
         if (networkInterfaces != null) {
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
               if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                       && ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName()))) {
                  return true;
               }
            }
         }
      } catch (Throwable ignored) {
      }
      return false;
   }

   public static boolean isProxyEnabled(Context context) {
      boolean hasProxy;
      try {
         String proxyHost = System.getProperty("http.proxyHost");
         String proxyPort = System.getProperty("http.proxyPort");
         int port = Integer.parseInt(proxyPort == null ? "-1" : proxyPort);
         hasProxy = !TextUtils.isEmpty(proxyHost) && port != -1;
      } catch (Throwable e) {
         hasProxy = false;
      }
      if (!hasProxy) {
         try {
            if (!isVpnActive()) {
               return false;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return true;
   }

   public static String[] jsonArrayToStringArray(JSONArray array) {
      String[] strings = null;
      try {
         int length = array.length();
         strings = new String[length];
         for (int i = 0; i < length; i++) {
            strings[i] = array.getString(i);
         }
      } catch (JSONException | NullPointerException e) {
         e.printStackTrace();
      }
      return strings;
   }

   public static SearchResult buildFieldResult(JSONObject config, AdSourceConfig sourceConfig, String mapKey) {
      String prefix = config.optString("pre");
      String className = config.optString("clna");
      Object root = getSingletonMapValue(config.optString("in_na"), mapKey);
      JSONArray keys = sourceConfig.keys;
      try {
         Object found = searchObjectGraph(root, prefix, new StringBuffer(), new ClassNameMatcher(className));
         if (found != null) {
            JSONObject data = new JSONObject();
            for (int i = 0; i < keys.length(); i++) {
               String key = keys.optString(i);
               Object value = invokeNoArgMethod(found, config.optString(key));
               if (value != null) {
                  String text = value.toString();
                  if (!TextUtils.isEmpty(text)) {
                     data.put(key, text);
                  }
               }
            }
            if (data.length() > 0) {
               SearchResult searchResult = new SearchResult();
               searchResult.data = data;
               return searchResult;
            }
         }
      } catch (Throwable ignored) {
      }
      return null;
   }

   public static Object getFieldValue(Object target, String fieldName) {
      try {
         Field declaredField = target.getClass().getDeclaredField(fieldName);
         declaredField.setAccessible(true);
         return declaredField.get(target);
      } catch (Throwable e) {
         return null;
      }
   }

   public static String getSharedPrefsString(Context context, String name, String key, String defaultValue) {
      if (context == null) {
         return null;
      }
      try {
         return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
      } catch (Exception | Error e) {
         return defaultValue;
      }
   }

   public static void collectDeclaredMethods(Class<?> type, List<Method> methods) {
      try {
         if (type != null && !type.getName().equals(Object.class.getName())) {
            Method[] declaredMethods = type.getDeclaredMethods();
            if (declaredMethods != null && declaredMethods.length > 0) {
               methods.addAll(Arrays.asList(declaredMethods));
            }
            collectDeclaredMethods(type.getSuperclass(), methods);
         }
      } catch (Throwable ignored) {
      }
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgumentWithMessage(boolean condition, @NonNull String message) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   public static boolean isValidSize(int width, int height) {
      return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
   }

   public static float clampFloat(float value, float min, float max) {
      if (value < min) {
         value = min;
      } else if (value > max) {
         value = max;
      }
      return value;
   }

   public static int clampInt(int value, int min, int max) {
      if (value < min) {
         value = min;
      } else if (value > max) {
         value = max;
      }
      return value;
   }
}
