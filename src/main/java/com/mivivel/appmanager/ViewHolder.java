/*
 * Caches the views of one grid cell along with its selection state and position. The view fields
 * are transient, so serializing a holder keeps only selectedOrDeselected and position.
 */
package com.mivivel.appmanager;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

class ViewHolder implements Serializable{
	
	private static final long serialVersionUID = 1L;
	 public transient TextView appNameView;  
    // create ImageView Object
    public transient ImageView iconView,phon_Sdcard_icon;
    // create TexView Object
    public transient TextView sizeText;
    // create RelativeLayout Object
    public transient RelativeLayout gridViewParent;
    public boolean selectedOrDeselected;    
    public int position;
}
