/*
 * Kinds of editable certificate fields, each with a string key, a title and a hint resource. The
 * string keys round-trip: getStringType of Name gives "NAME", and convertType("NAME") gives Name
 * back. Default falls back to app_name for both title and hint.
 */
package pacs.app.galmenix.com.user.wallet.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.R;

public enum  HHCerInputType {
    Name,
    Bank,
    CardId,
    Default;


    private static final String NAME = "NAME";
    private static final String BANK = "BANK";
    private static final String CARDID = "CardId";
    private static final String DEFAULT = "Default";

    public String getStringType(){
        switch (this){
            case Name:
                return NAME;
            case Bank:
                return BANK;
            case CardId:
                return CARDID;
        }
        // Reached only by Default, whose key "Default" matches no case in convertType, so it
        // converts back to Default.
        return DEFAULT;
    }

    public int getTitle(){
        switch (this){

            case Name:
                return R.string.hh_wallet_name;
            case Bank:
                return R.string.hh_wallet_bank_title;
            case CardId:
                return R.string.hh_wallet_card_title;
        }
        // Default has no title of its own and shows the app name.
        return R.string.app_name;
    }

    public int getHint(){
        switch (this){

            case Name:
                return R.string.hh_wallet_card_name_hint;
            case Bank:
                return R.string.hh_wallet_bank_hint;
            case CardId:
                return R.string.hh_wallet_card_hint;
        }
        return R.string.app_name;
    }

    public static HHCerInputType convertType(String type){
        // The empty check must come first, because a switch on a null String throws
        // NullPointerException.
        if(TextUtils.isEmpty(type)){
            return Default;
        }
        // Matching is case-sensitive, so "name" or "Name" falls through to Default.
        switch (type){
            case BANK:
                return Bank;
            case NAME:
                return Name;
            case CARDID:
                return CardId;
        }
        return Default;
    }

}
