// Stand-in for the map SDK's geometry helper (com.amap.api.maps.utils): nearest point of a polyline.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * The point of the line nearest to p (projected on each segment, in a plane scaled by the cosine of the
     * latitude) with the index of the segment's first point; null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng p) {
        if (line == null || line.isEmpty()) return null;
        if (line.size() == 1) return new Pair<>(0, line.get(0));
        double k = Math.cos(Math.toRadians(p.latitude)), best = Double.MAX_VALUE;
        Pair<Integer, LatLng> result = null;
        for (int i = 0; i < line.size() - 1; i++) {
            LatLng a = line.get(i), b = line.get(i + 1);
            double dx = (b.longitude - a.longitude) * k, dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((p.longitude - a.longitude) * k * dx + (p.latitude - a.latitude) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            LatLng q = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            double ex = (q.longitude - p.longitude) * k, ey = q.latitude - p.latitude, d = ex * ex + ey * ey;
            if (d < best) {
                best = d;
                result = new Pair<>(i, q);
            }
        }
        return result;
    }
}
