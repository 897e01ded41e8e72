/*
 * Holds one app list, filled in the background by GetPackageUpdaterAsynTask and read by position
 * by GridAdapter.
 */
package com.mivivel.appmanager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The apps of one list: count is how many the package manager reported, doneCount how many of
 * them are loaded into dataCore.
 */
public class AllFunctionDescription implements Serializable {

	private static final long serialVersionUID = 1L;
	public ArrayList<AppMangerData> dataCore = new ArrayList<AppMangerData>();
	public int count;
	public int doneCount;
}
