package com.valritor.wordrings3;

/** Stand-in for the billing module's listener, called with the result of a purchase. */
interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_errorCode,String t_errorMessage);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
