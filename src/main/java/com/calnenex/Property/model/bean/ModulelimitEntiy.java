/*
 * Holds one entry of a module tree as a plain serializable bean. Each instance carries its own
 * ids, display data and flags, plus a list of child entries of the same type in subsetList, so a
 * whole tree is built by nesting. Nothing here fills or orders the children, or checks that a
 * child's ParentModuleID matches its parent. Callers set every field through the accessors.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class ModulelimitEntiy implements Serializable {
    private String ModuleID;
    private String ModuleName;
    private String ParentModuleID;
    /**
     * The boxed Integer fields start as null rather than 0. A caller that unboxes a getter such as
     * getDeep or getSort into an int gets a NullPointerException when the value was never set.
     */
    private Integer Deep;
    private String OpenUrl;
    /**
     * Typed as Object, so whatever value is set is stored and returned unchanged, with no
     * conversion or type check.
     */
    private Object OpenUrlType;
    private Integer Sort;
    private Integer IsControl;
    private Integer IsSystem;

    private Integer IsPublic;
    private Integer SysType;
    private Integer IsUse;
    private String ModulePath;
    private String Remark;
    /**
     * Primitive, so it reads 0 until setNumber is called.
     */
    private int number;//模块未读数量
    private boolean isRed;//控制是否已读

    /**
     * This accessor pair follows the boolean bean convention, so the property name is red, not
     * isRed; the flag reads false until set.
     */
    public boolean isRed() {
        return isRed;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    /**
     * Package-private list of child entries, null until setSubsetList is called. The setter stores
     * the caller's list reference, so later changes to that list show through getSubsetList.
     */
    List<ModulelimitEntiy> subsetList;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }


    public String getModuleID() {
        return ModuleID;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public String getParentModuleID() {
        return ParentModuleID;
    }

    public void setParentModuleID(String parentModuleID) {
        ParentModuleID = parentModuleID;
    }

    public Integer getDeep() {
        return Deep;
    }

    public void setDeep(Integer deep) {
        Deep = deep;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        OpenUrl = openUrl;
    }

    public Object getOpenUrlType() {
        return OpenUrlType;
    }

    public void setOpenUrlType(Object openUrlType) {
        OpenUrlType = openUrlType;
    }

    public Integer getSort() {
        return Sort;
    }

    public void setSort(Integer sort) {
        Sort = sort;
    }

    public Integer getIsControl() {
        return IsControl;
    }

    public void setIsControl(Integer isControl) {
        IsControl = isControl;
    }

    public Integer getIsSystem() {
        return IsSystem;
    }

    public void setIsSystem(Integer isSystem) {
        IsSystem = isSystem;
    }

    public Integer getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(Integer isPublic) {
        IsPublic = isPublic;
    }

    public Integer getSysType() {
        return SysType;
    }

    public void setSysType(Integer sysType) {
        SysType = sysType;
    }

    public Integer getIsUse() {
        return IsUse;
    }

    public void setIsUse(Integer isUse) {
        IsUse = isUse;
    }

    public String getModulePath() {
        return ModulePath;
    }

    public void setModulePath(String modulePath) {
        ModulePath = modulePath;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public List<ModulelimitEntiy> getSubsetList() {
        return subsetList;
    }

    public void setSubsetList(List<ModulelimitEntiy> subsetList) {
        this.subsetList = subsetList;
    }
}
