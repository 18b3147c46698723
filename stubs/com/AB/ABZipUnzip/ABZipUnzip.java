// Stands in for the ABZipUnzip library: the app only constructs it and never zips or unzips.
package com.AB.ABZipUnzip;

public class ABZipUnzip {
}
