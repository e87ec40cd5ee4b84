// Stand-in for DatePicker (cn.aigestudio.datepicker): the picking mode.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
