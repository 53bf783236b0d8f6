/*
 * Comparator for sorting MinewBeacon lists; each call reads both beacons' RSSI as floats.
 */
package com.renrerex.gyndsupport.utils;

import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.MinewBeacon;

import java.util.Comparator;

// Orders beacons by descending RSSI (strongest signal first)
public class UserRssi implements Comparator<MinewBeacon>
{
	@Override
	public int compare(MinewBeacon minewBeacon, MinewBeacon t1)
	{
		float v1 = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getFloatValue();
		float v2 = t1.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getFloatValue();
		// A weaker first beacon returns 1 and sorts later, e.g. -80 against -60 gives 1.
		if (v1 < v2) {
			return 1;
		} else if (v1 == v2) {
			return 0;
		} else {
			return -1;
		}
	}
}
