// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): a bus / subway
// route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteLine extends RouteLine {
    public static class TransitStep {
        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }

        private TransitRouteStepType stepType;
        private VehicleInfo vehicleInfo;
        private String instructions;
        private RouteNode entrance;
        private RouteNode exit;
        private int distance;

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public String getInstructions() {
            return instructions;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        /** Metres. */
        public int getDistance() {
            return distance;
        }
    }

    private final List<TransitStep> steps = new ArrayList<>();

    /**
     * Nothing in this stub fills the list, so it is always empty; Baidu's SDK fills it with the
     * route's steps.
     */
    public List<TransitStep> getAllStep() {
        return steps;
    }
}
