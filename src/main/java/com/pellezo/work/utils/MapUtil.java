/*
 * Map helpers that detect whether the map app named by PN_GAODE_MAP is installed, open its route
 * planner through a custom URI, and compute the great-circle distance between two coordinates in
 * meters.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MapUtil {

  //高德地图
  public final static String PN_GAODE_MAP = "com.autonavi.minimap";

  /**
   * 检查是否安装高德地图
   */
  public static boolean isGdMapInstalled() {
    return isInstallPackage(PN_GAODE_MAP);
  }

  /**
   * 检查应用是否安装
   */
  private static boolean isInstallPackage(String pkg) {
    // A package counts as installed when a directory named after it exists under /data/data.
    boolean result = false;
    File file = new File("/data/data/" + pkg);
    if (file.exists()) {
      result = true;
    }
    return result;
  }

  /**
   * 打开高德地图导航功能
   * @param slat     起点latitude (没有可不填)
   * @param slon     起点longitude(没有可不填)
   * @param dlat      终点latitude
   * @param dlon      终点longitude
   * @param dname     终点name
   */
  public static void openGaoDeNavi(Context context, double slat, double slon,String sname, double dlat,
                                   double dlon, String dname) {
    StringBuilder builder = new StringBuilder();
    builder.append("amapuri://route/plan?sourceApplication="+"maxuslife");
    // A start latitude of exactly 0 is taken as no start point, and then the start name and
    // coordinates are left out of the URI.
    if(slat!=0d){
      builder.append("&sname="+Uri.encode(sname));
      builder.append("&slat="+slat);
      builder.append("&slon="+slon);
    }
    builder.append("&dlat=" + dlat).append("&dlon=" + dlon).append("&dname=" + Uri.encode(dname))
        .append("&dev=" + 0).append("&t=" + 0);

    Intent intent = new Intent(Intent.ACTION_VIEW);
    // The intent is bound to this one package, so startActivity throws if that app is not
    // installed.
    intent.setPackage(PN_GAODE_MAP);
    intent.setData(Uri.parse(builder.toString()));
    context.startActivity(intent);
  }

  // 通过地理坐标计算距离
  // 地球半径（单位米）
  private static final double EARTH_RADIUS = 6378137;
  /** * 获取两点间的距离(返回单位：米) * */
  public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
    double radLat1 = rad(lat1);
    double radLat2 = rad(lat2);
    double a = radLat1 - radLat2;
    double b = rad(lon1) - rad(lon2);
    // Haversine formula on a sphere of radius EARTH_RADIUS. With both longitudes equal and
    // latitudes 0 and 1, s is pi/180, which gives about 111319.4908 m.
    double s = 2 * Math.asin(
        Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
            Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
    // Rounds to four decimal places of a meter.
    s = Math.round(s * EARTH_RADIUS * 10000) / 10000d;
    return s;
  }

  private static double rad(double d) {
    return d * Math.PI / 180.0;
  }

}
