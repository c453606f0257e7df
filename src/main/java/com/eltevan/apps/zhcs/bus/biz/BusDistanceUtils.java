/*
 * Computes the great-circle distance in metres between two points given in degrees, using the
 * haversine formula on a sphere of radius 6378137 m.
 */
package com.eltevan.apps.zhcs.bus.biz;

public class BusDistanceUtils {
	
  //计算两个经纬度之间的距离
    private static final double EARTH_RADIUS = 6378137.0;  //地球半径  
   
    /**
     * Longitude comes before latitude for each point.
     */
    public static double Distance(double longi1, double lati1, double longi2, double lati2){
		double lon1 = longi1 * Math.PI / 180;
		double lon2 = longi2 * Math.PI / 180;  
		double lat1 = lati1 * Math.PI / 180;  
		double lat2 = lati2 * Math.PI / 180;  
		
		double a = lat1 - lat2;  
		double b = lon1 - lon2;  
		double c = Math.sin(a / 2);  
		double d = Math.sin(b / 2);  
	    double s = 2 * Math.asin(Math.sqrt(c * c +
	            Math.cos(lat1) * Math.cos(lat2) * d * d));
	    // Example: two points 0.001 degree of latitude apart give 0.001 × π/180 ≈ 1.745e-5 rad,
	    // times the radius ≈ 111.3 m.
	    s = s * EARTH_RADIUS; //将求得的值乘以地球半径，计算直线距离
		
	 return s;
		
	 }
    
}
