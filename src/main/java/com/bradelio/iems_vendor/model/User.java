/*
 * Uses one class for every JSON object the app reads and for the saved login, so a parsed response
 * is a tree of Users. data holds the payload, and the payload's lists and nested objects are Users
 * again. Callers read them through field chains such as response.data.userDetails.firstName, where
 * any level may be absent. Only the three envelope fields have setters; the rest are public and
 * written directly. The componentN methods each return one field, for callers that read an indent
 * row by number.
 */
package com.bradelio.iems_vendor.model;

import java.util.ArrayList;

/**
 * One recursive type serves as the response envelope (statusCode, message, data), the payload
 * under data, and every nested object and list item, like PriceData and WholeSalers. Gson maps each
 * field by its own name; every field may stay null. Where the callers read two spellings of one
 * key (shCode and shcode, permitValidUpto and permitValidUpTo, ...) both are fields.
 */
public class User {

    // envelope
    public Integer statusCode;
    public String message;
    /**
     * Same class as the envelope; the payload's fields are the ones declared below.
     */
    public User data;
    /**
     * Also returned as an indent row's status by component22.
     */
    public String status;

    // payload under data
    public User userDetails;
    public User userUpdatedDetails;
    public String appVersion;
    public String apkPath;
    public ArrayList<User> statusDetail;
    public ArrayList<User> productSizeDetail;
    public ArrayList<User> healDetails;
    public ArrayList<User> wineryHealDetails;
    public String result;
    public User healData;
    public ArrayList<User> holograms;
    public ArrayList<User> caseBarcodeHealDetails;
    public ArrayList<User> indentDetail;
    public ArrayList<User> indentInvoiceDetail;
    public ArrayList<User> shipmentDetail;
    public ArrayList<User> barInvoiceProforma;
    public ArrayList<User> barIndentDetail;
    public User shipmentPassDetail;
    public User wineryShipmentPassDetail;
    public User stockDetail;
    /**
     * A field's name is the JSON key it reads. Renaming one, even a misspelt one like recipts,
     * stops it being filled.
     */
    public User recipts;
    public User yesterdayClosingStock;
    public User sales;
    public User currentStock;
    public User saleDetail;
    public ArrayList<User> beerStockNSaleDetail;
    public ArrayList<User> imlStockNSaleDetail;
    public ArrayList<User> challanDetails;
    public ArrayList<User> licenseDetails;
    public ArrayList<User> routesDetails;
    public ArrayList<User> wholeSaleDetails;
    /**
     * The leading m is part of the key, not a member prefix.
     */
    public User mCounters;
    /**
     * Differs from barCounterDetails only in the case of one letter. The two are separate keys,
     * and only the one present in the JSON is filled.
     */
    public ArrayList<User> barCounterdetails;
    public User mBarTablesCount;
    public ArrayList<User> barTables;
    public ArrayList<User> barCounterDetails;
    public User barCounterTables;

    // login details (saved as JSON under Constants.LOGIN)
    public String userId;
    public String locId;
    public String locationName;
    public String firstName;
    public String middleName;
    public String lastName;
    public String vendorName;
    public String vendorTypeCode;
    public String mobileNo;
    /**
     * Separate from mobileNo; which one is filled depends on the key the response uses.
     */
    public String mobileNumber;
    public String emailId;
    public String photoDocId;
    public String address1;
    public String districtCode;
    public String licenseName;
    public String jwtToken;

    // status and size lists
    public String id;
    public String displayName;
    public String sizeCode;
    public String sizecode;
    public String bottleCapacity;

    // stock and hologram items
    public String shCode;
    public String shcode;
    public String productName;
    public String productname;
    public String productCode;
    public String productcode;
    public String mrp;
    public String brandBarCode;
    public String availableQty;
    public String vendorLocId;
    public String caseBarcode;
    public String depotName;
    public String mfgName;
    public String brandName;
    public String brandNumber;
    public String salecount;
    public String stkcount;
    /**
     * Integer rather than int, so a missing key stays null; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer bottleSize;
    public Integer usedQnty;
    public Integer remainingQnty;

    // stock summary
    public String imlStockrecipts;
    /**
     * Amounts and counts are Strings. A JSON number lands here as its text, so arithmetic needs a
     * parse first.
     */
    public String imlStockreciptsValue;
    public String beerStockrecipts;
    public String beerStockreciptsValue;
    public String totalStockrecipts;
    public String totalStockreciptsValue;
    public String imlStock;
    public String imlStockValue;
    public String beerStock;
    public String beerStockValue;
    public String totalStock;
    public String totalStockValue;
    public String partiallyClosingStock;
    public String imlSale;
    public String imlSaleValue;
    public String beerSale;
    public String beerSaleValue;
    public String totalSale;
    public String totalSaleValue;
    public String partiallyUsedQnty;

    // shipment pass, shipment and indent rows
    public String permitNo;
    public String indentNumber;
    public String address2;
    public String permitApprovedOn;
    public String permitValidUpto;
    public String indentValue;
    public String wholeSalerName;
    public String licenseefee;
    public String additionalLicensefee;
    public String edtFund;
    public ArrayList<User> invoiceLiquorDetails;
    public String passApprovedOn;
    /**
     * component26 returns this lowercase field, not indentValue above. A row that carries only
     * indentValue therefore gives component26 null.
     */
    public String indentvalue;
    public String icdcNumber;
    public String icdcCode;
    public String tpBarcode;
    public String tpNumber;
    public String updatedOn;
    public String createdOn;
    public User invoiceProforma;
    public User wineryInvoiceProforma;
    public String passNo;
    public String performaId;
    public String passApprovedBy;
    public String permitValidUpTo;
    /**
     * Only the ON casing separates this from permitApprovedOn; each is filled from its own key.
     */
    public String permitApprovedON;
    /**
     * Not the same key as wholeSalerName above.
     */
    public String wholeSaleName;
    public String indenttype;
    public String issuePrice;
    public String splMargin;
    public String productQty;
    public String productQtyPrt;
    public String scannedQtyFull;
    public String scannedQtyPrt;
    public String totalAmount;

    // indent, licence, challan, route and wholesale detail rows
    public String name;
    public String unitsPerCase;
    public String sizeInMl;
    public String basicPrice;
    public String advaloremLevy;
    public String vat;
    public String tpf;
    public String qtyPrtTotal;
    public String segmentGroup;
    public String bls;
    public String pls;
    public String phoneNumber;
    public User location;
    public String challanNumber;
    public String bankName;
    public String date;
    public String amount;
    public String checkpost;
    public String route;
    public String remakes;
    public String routeLength;
    public String estimatedTravelTime;
    public String sourceName;
    public String sourceLicenseType;
    public String destName;
    public String destinationLicenseType;

    // bar counters and tables
    public String counterId;
    public String counterName;
    public String counterHolderName;
    public String counterArea;
    public String tablesCount;
    public String tableName;
    public String seatingCapacity;
    public String tableBearerName;

    /**
     * Lets code build an envelope by hand; Gson writes fields directly and does not call these
     * setters.
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(User data) {
        this.data = data;
    }

    // positional reads of an indent row (IndentListAdapter)
    public String component19() {
        return indentNumber;
    }

    /**
     * The numbers are the positions callers ask for, not a count of this class's fields; each
     * method only reads one field.
     */
    public String component22() {
        return status;
    }

    public String component23() {
        return vendorName;
    }

    public String component25() {
        return indenttype;
    }

    public String component26() {
        return indentvalue;
    }

    public String component31() {
        return issuePrice;
    }

    public String component32() {
        return splMargin;
    }
}
