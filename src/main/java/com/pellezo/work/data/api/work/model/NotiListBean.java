/*
 * Models one page of notices. The outer object carries err and errtxt, the total count, the page
 * count and the current page number, and rows holds the RowsBean notices on this page. Each
 * RowsBean also has its own err and Tip strings, separate from the outer ones. Nothing is computed
 * or checked; getters return what setters stored.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class NotiListBean {

	private String err;
	/**
	 * count, pagecount and page are stored independently. Nothing checks that rows matches count
	 * or that page lies within pagecount, so a bean with count 45, pagecount 3 and page 5 is
	 * accepted as is.
	 */
	private int count;
	private int pagecount;
	private int page;
	private String errtxt;
	/**
	 * rows is null until set, and the getter hands back the stored list itself, not a copy.
	 */
	private List<RowsBean> rows;
	
	public String getErr() {
		return err;
	}
	
	public void setErr(String err) {
		this.err = err;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public int getPagecount() {
		return pagecount;
	}
	
	public void setPagecount(int pagecount) {
		this.pagecount = pagecount;
	}
	
	public int getPage() {
		return page;
	}
	
	public void setPage(int page) {
		this.page = page;
	}
	
	public String getErrtxt() {
		return errtxt;
	}
	
	public void setErrtxt(String errtxt) {
		this.errtxt = errtxt;
	}
	
	public List<RowsBean> getRows() {
		return rows;
	}
	
	public void setRows(List<RowsBean> rows) {
		this.rows = rows;
	}
	
	public static class RowsBean {
		
		/**
		 * RowsBean.err is its own field, unrelated to the outer NotiListBean.err.
		 */
		private String err;
		private String Tip;
		private String Id;
		private String NoticeTitle;
		private String NoticeContent;
		/**
		 * NoticeLevel, NoticeFrom and NoticeType are plain ints. NoticeType's separate
		 * NoticeTypeName, NoticeTypeImg and NoticeTypeValue strings are not kept in step with it.
		 */
		private int NoticeLevel;
		/**
		 * IsPublish and IsRead are booleans read through isIsPublish and isIsRead, while IsDelete
		 * is an int read through getIsDelete.
		 */
		private boolean IsPublish;
		private int IsDelete;
		private int NoticeFrom;
		private String CompanyId;
		private String DeptId;
		/**
		 * PublishTime and PublishTimeStr are two separate Strings; neither is formatted from the
		 * other here.
		 */
		private String PublishTime;
		private int NoticeType;
		private String NoticeTypeName;
		private String NoticeTypeImg;
		private boolean IsRead;
		private String PublishTimeStr;
		private String NoticeTypeValue;

		public String getErr() {
			return err;
		}
		
		public String getTip() {
			return Tip;
		}
		
		public void setTip(String tip) {
			Tip = tip;
		}
		
		public void setErr(String err) {
			this.err = err;
		}
		
		public String getId() {
			return Id;
		}
		
		/**
		 * The parameter shares the field's name, so this. is needed for the assignment to reach
		 * the field.
		 */
		public void setId(String Id) {
			this.Id = Id;
		}

		public String getNoticeTitle() {
			return NoticeTitle;
		}

		public void setNoticeTitle(String noticeTitle) {
			NoticeTitle = noticeTitle;
		}

		public String getNoticeContent() {
			return NoticeContent;
		}

		public void setNoticeContent(String noticeContent) {
			NoticeContent = noticeContent;
		}

		public int getNoticeLevel() {
			return NoticeLevel;
		}

		public void setNoticeLevel(int noticeLevel) {
			NoticeLevel = noticeLevel;
		}

		public boolean isIsPublish() {
			return IsPublish;
		}

		public void setIsPublish(boolean isPublish) {
			IsPublish = isPublish;
		}

		public int getIsDelete() {
			return IsDelete;
		}

		public void setIsDelete(int isDelete) {
			IsDelete = isDelete;
		}

		public int getNoticeFrom() {
			return NoticeFrom;
		}

		public void setNoticeFrom(int noticeFrom) {
			NoticeFrom = noticeFrom;
		}

		public String getCompanyId() {
			return CompanyId;
		}

		public void setCompanyId(String companyId) {
			CompanyId = companyId;
		}

		public String getDeptId() {
			return DeptId;
		}

		public void setDeptId(String deptId) {
			DeptId = deptId;
		}

		public String getPublishTime() {
			return PublishTime;
		}

		public void setPublishTime(String publishTime) {
			PublishTime = publishTime;
		}

		public int getNoticeType() {
			return NoticeType;
		}

		public void setNoticeType(int noticeType) {
			NoticeType = noticeType;
		}

		public String getNoticeTypeName() {
			return NoticeTypeName;
		}

		public void setNoticeTypeName(String noticeTypeName) {
			NoticeTypeName = noticeTypeName;
		}

		public String getNoticeTypeImg() {
			return NoticeTypeImg;
		}

		public void setNoticeTypeImg(String noticeTypeImg) {
			NoticeTypeImg = noticeTypeImg;
		}

		public boolean isIsRead() {
			return IsRead;
		}

		public void setIsRead(boolean isRead) {
			IsRead = isRead;
		}

		public String getPublishTimeStr() {
			return PublishTimeStr;
		}

		public void setPublishTimeStr(String publishTimeStr) {
			PublishTimeStr = publishTimeStr;
		}

		public String getNoticeTypeValue() {
			return NoticeTypeValue;
		}

		public void setNoticeTypeValue(String noticeTypeValue) {
			NoticeTypeValue = noticeTypeValue;
		}
	}
}
