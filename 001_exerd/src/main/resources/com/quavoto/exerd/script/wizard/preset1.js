// Table and column names, all in upper case
schema().table().name().makeUpperCase();
schema().table().column().name().makeUpperCase();
