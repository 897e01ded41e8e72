/*
 * Adapts dataCore to the app grid. getView reuses cells through the ViewHolder tag and sets every
 * field again on each call, so a recycled cell keeps nothing of its last app. Selection is not
 * held here: it is read from AppManagerApplication's position list each time a cell is drawn. A
 * change to that list shows only once the grid redraws.
 */
package com.mivivel.appmanager;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One master_gridview_layout cell per app of the list, with its ViewHolder as the cell's tag. A
 * cell is shown selected when its position is among the application's selected positions.
 */
public class GridAdapter extends BaseAdapter {

	private final Context _context;
	private final AllFunctionDescription _allFunction;

	public GridAdapter(Context context, AllFunctionDescription allFunction) {
		_context = context;
		_allFunction = allFunction;
	}

	@Override
	public int getCount() {
		return _allFunction.dataCore.size();
	}

	@Override
	public Object getItem(int position) {
		return _allFunction.dataCore.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they follow the order of dataCore and are not tied to an app.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflating with attachToRoot false uses the grid's layout params but leaves attaching the
		// cell to the grid.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(
					R.layout.master_gridview_layout, parent, false);
			holder = new ViewHolder();
			holder.gridViewParent = (RelativeLayout) convertView
					.findViewById(R.id.linearlayout_master_grid);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.appicon_master_gridchild_id);
			holder.phon_Sdcard_icon = (ImageView) convertView
					.findViewById(R.id.phon_memory_icon);
			holder.appNameView = (TextView) convertView
					.findViewById(R.id.appname_master_gridchild_id);
			holder.sizeText = (TextView) convertView
					.findViewById(R.id.size_master_gridcild_id);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AppMangerData data = _allFunction.dataCore.get(position);
		// Set on every call, since a recycled cell's holder still carries the position it showed
		// before.
		holder.position = position;
		holder.iconView.setImageDrawable(data.getAppIcon());
		holder.appNameView.setText(data.getAppName());
		holder.sizeText.setText(Formatter.formatShortFileSize(_context, data.getAppSize()));
		// Only "sdcard" gets the memory icon; "move" and "phone" both get the phone icon.
		holder.phon_Sdcard_icon.setImageResource(data.getStorageIndication().equals(
				"sdcard") ? R.drawable.memory_icon : R.drawable.phone_icon);
		// contains boxes the int and compares with equals, so it matches the stored Integer
		// positions. The application's list must not be null.
		holder.selectedOrDeselected = ((AppManagerApplication) _context
				.getApplicationContext()).getAppPosition().contains(position);
		// Both backgrounds are set explicitly, so a recycled cell that was selected is reset.
		holder.gridViewParent.setBackgroundResource(holder.selectedOrDeselected
				? R.drawable.block_selected : R.drawable.block_transparent_img);
		return convertView;
	}
}
