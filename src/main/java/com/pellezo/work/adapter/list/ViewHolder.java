/*
 * Holds one inflated row view with a cache of its child views keyed by view id. The static getView
 * inflates a new row and tags it with its holder, or returns the holder tagged on a recycled row,
 * so a row keeps one holder for its life. The setters and getView(int) look a child up in the
 * cache first and fall back to findViewById, storing the result for later calls.
 */
package com.pellezo.work.adapter.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 1 提高BaseAdapter的通用性，以后不用每个适配器都写一套
 * 2 提高开发效率，将重复性的写法进行封装，以后可以少写很多代码
 */
public class ViewHolder {
	private SparseArray<View> arrayViews;
	private ViewGroup parent;
	private View mConvertView;
	
	/**
	 * @param position position
	 * @param parent parent
	 * @param mContext
	 * @param layoutId item xml布局
	 */
	public ViewHolder(int position,ViewGroup parent,Context mContext,int layoutId){
		this.arrayViews = new SparseArray<View>();
		this.parent = parent;
		// Inflated against parent for its layout params but not attached, since the list adds the
		// returned row itself.
		mConvertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
	}
	public static ViewHolder getView(int position, View convertView, ViewGroup parent,
			Context mContext, int layoutId) {
		if(convertView==null){
			return new ViewHolder(position, parent,mContext, layoutId);
		}else{
			// Expects the recycled row to carry the tag set in the constructor.
			return (ViewHolder)convertView.getTag();
		}
	}
	
	/**
	 * 通过控件的Id获取对于的控件，如果没有则加入view,再次使用时直接从arrayViews中获取
	 * @param viewId 控件的Id
	 * @return
	 */
	public <T extends View> T getView(int viewId) {
		try {
			if(viewId==0){
				// An id of 0 returns null without any lookup.
				return null;
			}
			if(arrayViews!=null){
				View view = arrayViews.get(viewId);
				if (view != null) {
					return (T)view;
				}
			}
			View view=mConvertView.findViewById(viewId);
			if(view!=null){
				// Only found views are cached, so a missing id is searched again on each call and
				// returns null.
				arrayViews.put(viewId, view);
				return (T)view;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public View getConvertView(){
		return mConvertView;
	}
	
	/**
	 * @Title: setText 
	 * @Description: (给TextView 设置字符串) 
	 * @param viewId
	 * @param text   
	 * @return void
	 */
	public void setText(int viewId, String text) {
		try {
			if(viewId==0){
				return;
			}
			if(arrayViews!=null){
				TextView view = (TextView)arrayViews.get(viewId);
				// A wrong view type or missing id ends in an exception that is printed, not
				// rethrown.
				if (view == null) {
					view=mConvertView.findViewById(viewId);
					arrayViews.put(viewId, view);
				}
				view.setText(text);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public ViewGroup getParent() {
		return parent;
	}
	
	/**
	 * 设置ImageView的图片
	 * @param viewId ImageView的Id
	 * @param imageResId 图片资源Id
	 */
	public void setImageViewResource(int viewId,int imageResId){
		try {
			if(viewId==0){
				return;
			}
			if(arrayViews!=null){
				ImageView view = (ImageView)arrayViews.get(viewId);
				if (view == null) {
					view=mConvertView.findViewById(viewId);
					arrayViews.put(viewId, view);
				}
				view.setImageResource(imageResId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置view的背景图片
	 * @param viewId 控件Id
	 * @param backgroundResId 图片资源Id
	 */
	public void setBackgroundResource(int viewId,int backgroundResId){
		try {
			if(viewId==0){
				return;
			}
			if(arrayViews!=null){
				View view = arrayViews.get(viewId);
				if (view == null) {
					view=mConvertView.findViewById(viewId);
					arrayViews.put(viewId, view);
				}
				view.setBackgroundResource(backgroundResId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void setVisible(int viewId,boolean isVisible){
		View view = getView(viewId);
		if(view!=null){
			if(isVisible){
				view.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE keeps the view's space in the layout, unlike GONE.
				view.setVisibility(View.INVISIBLE);
			}
		}
	}
}
