// Table and column names, all in lower case
schema().table().name().makeLowerCase();
schema().table().column().name().makeLowerCase();
