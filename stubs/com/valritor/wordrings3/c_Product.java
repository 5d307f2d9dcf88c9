package com.valritor.wordrings3;

/** Stand-in for the billing module's product; nothing in the game starts a purchase. */
class c_Product{
}
