/*
 * Makes a report choice, its text, checked flag and list position, Parcelable so it can be passed
 * between Android components. writeToParcel writes the content string, the checked flag as one
 * byte and then the position, and the Parcel constructor reads them back in the same order. The
 * nested ReportUploadData is a plain field holder, separate from the parcel logic.
 */
package com.talrera.lansiu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrera.lansiu.bean.common.FileBean;

import java.util.List;

public class ReportNotesData implements Parcelable {

    public String content;
    public boolean isCheck;
    public int position;
    /**
     * Not written to or read from the parcel, so any copy rebuilt through CREATOR has this flag
     * false, whatever the sender had set.
     */
    public boolean isReportComment;


    public ReportNotesData(String content, boolean isCheck,int position) {
        this.content = content;
        this.isCheck = isCheck;
        this.position = position;
    }

    protected ReportNotesData(Parcel in) {
        content = in.readString();
        // Any nonzero byte reads back as true, which mirrors the 1 or 0 written in writeToParcel.
        isCheck = in.readByte() != 0;
        position = in.readInt();
    }

    public static final Creator<ReportNotesData> CREATOR = new Creator<ReportNotesData>() {
        @Override
        public ReportNotesData createFromParcel(Parcel in) {
            return new ReportNotesData(in);
        }

        @Override
        public ReportNotesData[] newArray(int size) {
            return new ReportNotesData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor, because a Parcel is
        // read back sequentially with no field names.
        parcel.writeString(content);
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeInt(position);
    }

    /**
     * Not Parcelable, so it cannot go into a Parcel unless it is converted first.
     */
    public static class ReportUploadData{
        public  String  reportObjectId;  // string
        public  String  reportContent;   // string
        public  int     reportType;      // 举报类型
        public  int     reportObjectType;   // 举报对象类型
        public  String link;  //  string  举报链接
        public  List<FileBean> fileList;

    }
}
